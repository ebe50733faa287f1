/*
 * Wraps the inflated home_activity_read layout, whose root is a MyRefreshLayout. It exposes a
 * LinearLayout, a MyRecyclerView and a TextView under that root, with the root itself doubling as
 * mFreshView. inflate always goes through bind, which checks each child in field order and returns
 * a binding only when all three are found. Otherwise it throws NullPointerException with the
 * resource name of the first missing child.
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

public final class HomeActivityReadBinding implements ViewBinding {
  @NonNull
  private final MyRefreshLayout rootView;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final MyRefreshLayout mFreshView;

  @NonNull
  public final MyRecyclerView rvList;

  @NonNull
  public final TextView tvEmpty;

  private HomeActivityReadBinding(@NonNull MyRefreshLayout rootView, @NonNull LinearLayout llData,
      @NonNull MyRefreshLayout mFreshView, @NonNull MyRecyclerView rvList,
      @NonNull TextView tvEmpty) {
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
  public static HomeActivityReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that bind works on its root, and attaching is
    // done separately. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.home_activity_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityReadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If both rv_list and tv_empty were absent, the block exits at rv_list, and only rv_list
    // appears in the exception.
    missingId: {
      id = R.id.ll_data;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      // The root is reused as this field without a lookup. The cast throws ClassCastException if
      // the root is not a MyRefreshLayout.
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

      return new HomeActivityReadBinding((MyRefreshLayout) rootView, llData, mFreshView, rvList,
          tvEmpty);
    }
    // id holds the identifier of the failed lookup, since each search is preceded by its own
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
