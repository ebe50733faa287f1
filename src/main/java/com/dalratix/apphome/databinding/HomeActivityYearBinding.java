/*
 * Binds the year screen layout to typed fields for its root MyRefreshLayout, a LinearLayout
 * container, a list and an empty-state TextView. inflate builds the tree and optionally attaches
 * it to a parent, then delegates to bind. bind checks each required child in a fixed order and
 * fails fast with the name of the first id it cannot find.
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

public final class HomeActivityYearBinding implements ViewBinding {
  @NonNull
  private final MyRefreshLayout rootView;

  @NonNull
  public final LinearLayout llData;

  /**
   * This is not a child lookup. bind stores the root view here, so this field and getRoot return
   * the same MyRefreshLayout.
   */
  @NonNull
  public final MyRefreshLayout mFreshView;

  @NonNull
  public final MyRecyclerView rvList;

  @NonNull
  public final TextView tvEmpty;

  private HomeActivityYearBinding(@NonNull MyRefreshLayout rootView, @NonNull LinearLayout llData,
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
  public static HomeActivityYearBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the caller must place the returned root into a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that the returned view is always the layout root, even
    // when a parent is given. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.home_activity_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityYearBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.ll_data;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      // The cast comes after the ll_data check, so a missing ll_data is reported before a wrong
      // root type would be.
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

      return new HomeActivityYearBinding((MyRefreshLayout) rootView, llData, mFreshView, rvList,
          tvEmpty);
    }
    // For example, if only tv_empty is absent, both earlier lookups pass, id ends as
    // R.id.tv_empty, and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
