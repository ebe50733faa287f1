/*
 * Binds the novel_activity_volume layout, whose root is a MyRefreshLayout exposed both by getRoot
 * and as mFreshView, with ivAdd and rvList found below it. bind looks up ivAdd, casts the root,
 * then looks up rvList, and throws naming the first id not found.
 */
package com.dalratix.appnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalratix.appnovel.R;
import com.dalratix.libbase.widget.recycler.MyRecyclerView;
import com.dalratix.libbase.widget.refresh.MyRefreshLayout;

public final class NovelActivityVolumeBinding implements ViewBinding {
  @NonNull
  private final MyRefreshLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final MyRefreshLayout mFreshView;

  @NonNull
  public final MyRecyclerView rvList;

  private NovelActivityVolumeBinding(@NonNull MyRefreshLayout rootView, @NonNull ImageView ivAdd,
      @NonNull MyRefreshLayout mFreshView, @NonNull MyRecyclerView rvList) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.mFreshView = mFreshView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public MyRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelActivityVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelActivityVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; attaching is manual below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.novel_activity_volume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelActivityVolumeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      // No id lookup here: findChildViewById skips rootView itself, so the root is cast directly;
      // a root of another type throws ClassCastException, not the missing-view error.
      MyRefreshLayout mFreshView = (MyRefreshLayout) rootView;

      id = R.id.rv_list;
      MyRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new NovelActivityVolumeBinding((MyRefreshLayout) rootView, ivAdd, mFreshView, rvList);
    }
    // A missing rv_list leaves id at R.id.rv_list, giving a message ending in id/rv_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
