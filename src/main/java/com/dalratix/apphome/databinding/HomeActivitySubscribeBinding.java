/*
 * Binds the subscribe screen layout, rooted at a MyRefreshLayout, to typed fields for a
 * LinearLayout container, a list and an empty-state TextView. Callers either inflate a new tree or
 * pass an existing one to bind. Both paths end in bind, which checks ll_data, rv_list and tv_empty
 * in that order and throws on the first one that is absent.
 */
package com.dalratix.apphome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalratix.apphome.R;
import com.dalratix.libbase.widget.recycler.MyRecyclerView;
import com.dalratix.libbase.widget.refresh.MyRefreshLayout;

public final class HomeActivitySubscribeBinding implements ViewBinding {
  @NonNull
  private final MyRefreshLayout rootView;

  @NonNull
  public final LinearLayout llData;

  /**
   * This holds the root itself, the same object that getRoot returns.
   */
  @NonNull
  public final MyRefreshLayout mFreshView;

  @NonNull
  public final MyRecyclerView rvList;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Only bind calls this, and only once all three lookups have succeeded.
   */
  private HomeActivitySubscribeBinding(@NonNull MyRefreshLayout rootView,
      @NonNull LinearLayout llData, @NonNull MyRefreshLayout mFreshView,
      @NonNull MyRecyclerView rvList, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.llData = llData;
    this.mFreshView = mFreshView;
    this.rvList = rvList;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public MyRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params, and attaching happens below. attachToParent true
    // with a null parent makes addView fail.
    View root = inflater.inflate(R.layout.home_activity_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivitySubscribeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.ll_data;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      // This step looks nothing up; it casts the root. A root of another type therefore throws
      // ClassCastException only after ll_data has been found.
      MyRefreshLayout mFreshView = (MyRefreshLayout) rootView;

      id = R.id.rv_list;
      MyRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new HomeActivitySubscribeBinding((MyRefreshLayout) rootView, llData, mFreshView, rvList,
          tvEmpty);
    }
    // For example, if ll_data is present but rv_list is missing, id is R.id.rv_list here and the
    // exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
