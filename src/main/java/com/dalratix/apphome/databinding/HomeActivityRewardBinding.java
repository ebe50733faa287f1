/*
 * Binds the reward screen layout, whose root is a MyRefreshLayout, to typed fields for a list, an
 * empty-state TextView and six more TextViews. Either inflate overload inflates the layout,
 * attaches it to a parent only when asked, and hands the root to bind. bind checks every required
 * child by id in a fixed order and builds the instance through the private constructor. Each field
 * is final and set once, so an instance refers to the views of a single tree.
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

public final class HomeActivityRewardBinding implements ViewBinding {
  @NonNull
  private final MyRefreshLayout rootView;

  /**
   * This holds the same object as rootView, because bind casts the root view itself instead of
   * searching below it.
   */
  @NonNull
  public final MyRefreshLayout mFreshView;

  @NonNull
  public final MyRecyclerView rvList;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVoteBlade;

  @NonNull
  public final TextView tvVoteMonth;

  @NonNull
  public final TextView tvVoteRec;

  @NonNull
  public final TextView tvVoteReward;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view, so no field
   * can end up null.
   */
  private HomeActivityRewardBinding(@NonNull MyRefreshLayout rootView,
      @NonNull MyRefreshLayout mFreshView, @NonNull MyRecyclerView rvList,
      @NonNull TextView tvEmpty, @NonNull TextView tvSort, @NonNull TextView tvTime,
      @NonNull TextView tvVoteBlade, @NonNull TextView tvVoteMonth, @NonNull TextView tvVoteRec,
      @NonNull TextView tvVoteReward) {
    this.rootView = rootView;
    this.mFreshView = mFreshView;
    this.rvList = rvList;
    this.tvEmpty = tvEmpty;
    this.tvSort = tvSort;
    this.tvTime = tvTime;
    this.tvVoteBlade = tvVoteBlade;
    this.tvVoteMonth = tvVoteMonth;
    this.tvVoteRec = tvVoteRec;
    this.tvVoteReward = tvVoteReward;
  }

  @Override
  @NonNull
  public MyRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards lets the parent supply
    // layout params while the returned view stays the layout root. When attachToParent is true,
    // parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.home_activity_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityRewardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      // A root that is not a MyRefreshLayout fails here with a ClassCastException, before any
      // child lookup runs.
      MyRefreshLayout mFreshView = (MyRefreshLayout) rootView;

      id = R.id.rv_list;
      // findChildViewById searches the views below the root, so this id must sit on a descendant
      // of the root, not on the root itself.
      MyRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_vote_blade;
      TextView tvVoteBlade = ViewBindings.findChildViewById(rootView, id);
      if (tvVoteBlade == null) {
        break missingId;
      }

      id = R.id.tv_vote_month;
      TextView tvVoteMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvVoteMonth == null) {
        break missingId;
      }

      id = R.id.tv_vote_rec;
      TextView tvVoteRec = ViewBindings.findChildViewById(rootView, id);
      if (tvVoteRec == null) {
        break missingId;
      }

      id = R.id.tv_vote_reward;
      TextView tvVoteReward = ViewBindings.findChildViewById(rootView, id);
      if (tvVoteReward == null) {
        break missingId;
      }

      return new HomeActivityRewardBinding((MyRefreshLayout) rootView, mFreshView, rvList, tvEmpty,
          tvSort, tvTime, tvVoteBlade, tvVoteMonth, tvVoteRec, tvVoteReward);
    }
    // For example, if rv_list and tv_empty are found but tv_sort is not, id still holds
    // R.id.tv_sort here. getResourceName then turns it into the full package:id/name string for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
