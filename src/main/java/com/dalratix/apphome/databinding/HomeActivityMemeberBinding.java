/*
 * Wraps the inflated home_activity_memeber layout, whose root is a MyRefreshLayout. It exposes a
 * LinearLayout, a MyRecyclerView and a TextView from under that root, along with the root itself
 * as mFreshView. Every path to an instance runs through bind, which resolves the children in a
 * fixed order and throws NullPointerException naming the first absent one, so fields are never
 * left null.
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

public final class HomeActivityMemeberBinding implements ViewBinding {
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

  private HomeActivityMemeberBinding(@NonNull MyRefreshLayout rootView,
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
  public static HomeActivityMemeberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityMemeberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout root. A true attachToParent with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.home_activity_memeber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityMemeberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // ll_data is resolved before the root is cast, so a missing ll_data produces
      // NullPointerException even if the root would fail the cast.
      id = R.id.ll_data;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      // Taken from the root by cast, not searched for. This throws ClassCastException when the
      // root is some other type.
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

      return new HomeActivityMemeberBinding((MyRefreshLayout) rootView, llData, mFreshView, rvList,
          tvEmpty);
    }
    // id was set just before the lookup that returned null, so the message identifies that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
