/*
 * Binds the novel_activity_volume_select layout, rooted in a MyRefreshLayout that is also exposed
 * as mFreshView, with ivAdd, rvList and tvConfirm found below it. bind runs the lookups in that
 * order, casting the root between the first two, and throws a NullPointerException naming the
 * first missing id, so a built binding has all fields non-null.
 */
package com.dalratix.appnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalratix.appnovel.R;
import com.dalratix.libbase.widget.recycler.MyRecyclerView;
import com.dalratix.libbase.widget.refresh.MyRefreshLayout;

public final class NovelActivityVolumeSelectBinding implements ViewBinding {
  @NonNull
  private final MyRefreshLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final MyRefreshLayout mFreshView;

  @NonNull
  public final MyRecyclerView rvList;

  @NonNull
  public final TextView tvConfirm;

  private NovelActivityVolumeSelectBinding(@NonNull MyRefreshLayout rootView,
      @NonNull ImageView ivAdd, @NonNull MyRefreshLayout mFreshView,
      @NonNull MyRecyclerView rvList, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.mFreshView = mFreshView;
    this.rvList = rvList;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public MyRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelActivityVolumeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelActivityVolumeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching is done below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.novel_activity_volume_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelActivityVolumeSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      // The root is taken by cast because child lookup never returns rootView itself; mFreshView
      // and getRoot are therefore one object, and a root that is not a MyRefreshLayout throws
      // ClassCastException after ivAdd was already found.
      MyRefreshLayout mFreshView = (MyRefreshLayout) rootView;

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

      return new NovelActivityVolumeSelectBinding((MyRefreshLayout) rootView, ivAdd, mFreshView,
          rvList, tvConfirm);
    }
    // Reached only after a break; if only tv_confirm is absent, id is R.id.tv_confirm and the
    // message ends in id/tv_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
