/*
 * Connects RewardActivity's fields to views under a root view and routes clicks on the time and
 * sort views to the activity's onClick. The two clickable views are also kept in this binding so
 * unbind can detach their listeners; the other seven views are only assigned. Construction must
 * happen after the layout exists, and unbind may run only once.
 */
package com.dalratix.apphome.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalratix.apphome.R;
import com.dalratix.libbase.widget.recycler.MyRecyclerView;
import com.dalratix.libbase.widget.refresh.MyRefreshLayout;

public class RewardActivity_ViewBinding implements Unbinder {
  private RewardActivity target;

  /**
   * Kept apart from target.tvTime because unbind nulls the activity field before it removes this
   * view's listener.
   */
  private View tvTimeView;

  private View tvSortView;

  @UiThread
  public RewardActivity_ViewBinding(RewardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RewardActivity_ViewBinding(final RewardActivity target, View source) {
    this.target = target;

    View view;
    // Finds the view once, then casts it for the field, so the same instance receives both the
    // field assignment and the listener.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onClick'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    tvTimeView = view;
    // The debouncing listener ignores clicks that arrive in quick succession; both clickable views
    // share target.onClick, which has to tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sort, "field 'tvSort' and method 'onClick'");
    target.tvSort = Utils.castView(view, R.id.tv_sort, "field 'tvSort'", TextView.class);
    tvSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvVoteRec = Utils.findRequiredViewAsType(source, R.id.tv_vote_rec, "field 'tvVoteRec'", TextView.class);
    target.tvVoteMonth = Utils.findRequiredViewAsType(source, R.id.tv_vote_month, "field 'tvVoteMonth'", TextView.class);
    target.tvVoteBlade = Utils.findRequiredViewAsType(source, R.id.tv_vote_blade, "field 'tvVoteBlade'", TextView.class);
    target.tvVoteReward = Utils.findRequiredViewAsType(source, R.id.tv_vote_reward, "field 'tvVoteReward'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvSort = null;
    target.tvVoteRec = null;
    target.tvVoteMonth = null;
    target.tvVoteBlade = null;
    target.tvVoteReward = null;
    target.rvList = null;
    target.tvEmpty = null;
    target.mFreshView = null;

    // Removing the listeners drops the anonymous classes' captured reference to the activity.
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    tvSortView.setOnClickListener(null);
    tvSortView = null;
  }
}
