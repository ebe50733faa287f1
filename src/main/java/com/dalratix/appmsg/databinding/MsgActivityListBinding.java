/*
 * Typed holder for the views of the msg_activity_list layout. inflate builds the tree and hands
 * its root to bind. bind looks up each required child in a fixed order and either returns a fully
 * filled, immutable binding or throws, naming the first id it could not find.
 */
package com.dalratix.appmsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalratix.appmsg.R;
import com.dalratix.libbase.widget.refresh.MyRefreshLayout;
import com.dalratix.libservice.component.common.BarView;
import com.dalratix.libservice.component.common.StateView;

public final class MsgActivityListBinding implements ViewBinding {
  @NonNull
  private final MyRefreshLayout rootView;

  @NonNull
  public final BarView barView;

  /**
   * This is not looked up as a child: bind assigns the root itself here, so mFreshView and
   * getRoot() are the same object.
   */
  @NonNull
  public final MyRefreshLayout mFreshView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final StateView stateView;

  private MsgActivityListBinding(@NonNull MyRefreshLayout rootView, @NonNull BarView barView,
      @NonNull MyRefreshLayout mFreshView, @NonNull RecyclerView rvList,
      @NonNull StateView stateView) {
    this.rootView = rootView;
    this.barView = barView;
    this.mFreshView = mFreshView;
    this.rvList = rvList;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public MyRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent, while parent still supplies layout params. When the flag is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.msg_activity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgActivityListBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise report the id that is missing.
    int id;
    missingId: {
      id = R.id.barView;
      BarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a MyRefreshLayout.
      MyRefreshLayout mFreshView = (MyRefreshLayout) rootView;

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.state_view;
      StateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      return new MsgActivityListBinding((MyRefreshLayout) rootView, barView, mFreshView, rvList,
          stateView);
    }
    // id still holds the lookup that failed. For example, a missing rv_list breaks at the second
    // check, so the message names rv_list and state_view is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
