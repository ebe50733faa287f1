/*
 * Wraps the inflated home_activity_income layout, whose root is a MyRefreshLayout. It exposes a
 * BarView, a MyRecyclerView and a TextView found under that root, plus the root itself as
 * mFreshView. inflate always goes through bind, which either returns a binding with every field
 * set or throws NullPointerException naming the first missing child.
 */
package com.dalratix.apphome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalratix.apphome.R;
import com.dalratix.libbase.widget.recycler.MyRecyclerView;
import com.dalratix.libbase.widget.refresh.MyRefreshLayout;
import com.dalratix.libservice.component.common.BarView;

public final class HomeActivityIncomeBinding implements ViewBinding {
  @NonNull
  private final MyRefreshLayout rootView;

  @NonNull
  public final BarView barView;

  @NonNull
  public final MyRefreshLayout mFreshView;

  @NonNull
  public final MyRecyclerView rvList;

  @NonNull
  public final TextView tvEmpty;

  private HomeActivityIncomeBinding(@NonNull MyRefreshLayout rootView, @NonNull BarView barView,
      @NonNull MyRefreshLayout mFreshView, @NonNull MyRecyclerView rvList,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.barView = barView;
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
  public static HomeActivityIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind sees the layout root. If attachToParent is true, the parent
    // must be non-null.
    View root = inflater.inflate(R.layout.home_activity_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityIncomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // barView is checked before the root cast below, so a missing barView is reported even when
      // the root is of the wrong type.
      id = R.id.barView;
      BarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      // This is not a lookup: the root also serves as this field. The cast throws
      // ClassCastException if the root is not a MyRefreshLayout.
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

      return new HomeActivityIncomeBinding((MyRefreshLayout) rootView, barView, mFreshView, rvList,
          tvEmpty);
    }
    // Because id is reassigned before each lookup, it names the child whose search returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
