/*
 * Binds novel_activity_classify, a LinearLayout root with two MyRecyclerView lists and a confirm
 * TextView, to public final fields. inflate inflates the layout detached, optionally adds it to
 * the parent, and passes it to bind. bind resolves rv_list, rv_sec and tv_confirm in that order
 * and throws on the first that is absent. A returned binding therefore always has all three views
 * set.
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

public final class NovelActivityClassifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyRecyclerView rvList;

  @NonNull
  public final MyRecyclerView rvSec;

  @NonNull
  public final TextView tvConfirm;

  private NovelActivityClassifyBinding(@NonNull LinearLayout rootView,
      @NonNull MyRecyclerView rvList, @NonNull MyRecyclerView rvSec, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.rvSec = rvSec;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelActivityClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelActivityClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root so bind can search it; the parent
    // only contributes layout params here.
    View root = inflater.inflate(R.layout.novel_activity_classify, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, so callers asking to attach must
      // supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelActivityClassifyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_list;
      MyRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_sec;
      MyRecyclerView rvSec = ViewBindings.findChildViewById(rootView, id);
      if (rvSec == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // bind requires the root view to be a LinearLayout; any other root type fails this cast.
      return new NovelActivityClassifyBinding((LinearLayout) rootView, rvList, rvSec, tvConfirm);
    }
    // id is the view whose lookup failed, e.g. rv_sec if only it is absent, turned into its full
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
