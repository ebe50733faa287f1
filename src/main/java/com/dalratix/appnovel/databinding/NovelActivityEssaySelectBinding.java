/*
 * Holds typed references for the novel_activity_essay_select layout: a MyRecyclerView and the
 * TextView tvConfirm under a LinearLayout root. The inflate overloads build the tree and hand its
 * root to bind. bind resolves rv_list then tv_confirm and either returns the holder or throws
 * NullPointerException naming the first id that was not found.
 */
package com.dalratix.appnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalratix.appnovel.R;
import com.dalratix.libbase.widget.recycler.MyRecyclerView;

public final class NovelActivityEssaySelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyRecyclerView rvList;

  @NonNull
  public final TextView tvConfirm;

  private NovelActivityEssaySelectBinding(@NonNull LinearLayout rootView,
      @NonNull MyRecyclerView rvList, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelActivityEssaySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelActivityEssaySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag leaves attaching to the addView call below, so the view is added to parent at
    // most once.
    View root = inflater.inflate(R.layout.novel_activity_essay_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelActivityEssaySelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If rv_list is missing, the block exits before tv_confirm is searched, so only the first
      // absent view is reported even when both are gone.
      id = R.id.rv_list;
      MyRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new NovelActivityEssaySelectBinding((LinearLayout) rootView, rvList, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
