/*
 * Connects a DataView to the views in its layout. The constructor looks up each required id,
 * assigns the TextView fields, and attaches debounced click listeners on six views that all
 * forward to DataView.onClick. It keeps its own references to those six clickable views so that
 * unbind can detach their listeners before clearing every field. A binding can be unbound once,
 * and a second unbind throws IllegalStateException. Two of the clickable views, tv_member_more and
 * tv_year_more, have no field on DataView and are held only here.
 */
package com.dalratix.appnovel.component;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalratix.appnovel.R;

public class DataView_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks a binding that is already
   * cleared.
   */
  private DataView target;

  /**
   * Held so that unbind can remove the listener from the tv_read view.
   */
  private View tvReadView;

  private View tvSubView;

  private View tvVoteView;

  private View tvUpdateView;

  private View tvMemberMoreView;

  private View tvYearMoreView;

  @UiThread
  public DataView_ViewBinding(DataView target) {
    // Uses the DataView itself as the root to search, so its layout must already be inflated into
    // it.
    this(target, target);
  }

  @UiThread
  public DataView_ViewBinding(final DataView target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is absent, and castView fails
    // likewise if the view is not a TextView. A layout mismatch therefore surfaces at bind time
    // rather than as a null field later.
    view = Utils.findRequiredView(source, R.id.tv_read, "field 'tvRead' and method 'onClick'");
    target.tvRead = Utils.castView(view, R.id.tv_read, "field 'tvRead'", TextView.class);
    tvReadView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick runs, so a quick double
    // tap is reduced to one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sub, "field 'tvSub' and method 'onClick'");
    target.tvSub = Utils.castView(view, R.id.tv_sub, "field 'tvSub'", TextView.class);
    tvSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only fields get no listener; findRequiredViewAsType combines the lookup with the
    // type check.
    target.tvSubAll = Utils.findRequiredViewAsType(source, R.id.tv_sub_all, "field 'tvSubAll'", TextView.class);
    target.tvSubLast = Utils.findRequiredViewAsType(source, R.id.tv_sub_last, "field 'tvSubLast'", TextView.class);
    target.tvSubAverage = Utils.findRequiredViewAsType(source, R.id.tv_sub_average, "field 'tvSubAverage'", TextView.class);
    target.tvSubMax = Utils.findRequiredViewAsType(source, R.id.tv_sub_max, "field 'tvSubMax'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_vote, "field 'tvVote' and method 'onClick'");
    target.tvVote = Utils.castView(view, R.id.tv_vote, "field 'tvVote'", TextView.class);
    tvVoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvVoteRec = Utils.findRequiredViewAsType(source, R.id.tv_vote_rec, "field 'tvVoteRec'", TextView.class);
    target.tvVoteMonth = Utils.findRequiredViewAsType(source, R.id.tv_vote_month, "field 'tvVoteMonth'", TextView.class);
    target.tvVoteBlade = Utils.findRequiredViewAsType(source, R.id.tv_vote_blade, "field 'tvVoteBlade'", TextView.class);
    target.tvVoteReward = Utils.findRequiredViewAsType(source, R.id.tv_vote_reward, "field 'tvVoteReward'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_update, "field 'tvUpdate' and method 'onClick'");
    target.tvUpdate = Utils.castView(view, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    tvUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvUpdateChapter = Utils.findRequiredViewAsType(source, R.id.tv_update_chapter, "field 'tvUpdateChapter'", TextView.class);
    target.tvUpdateWord = Utils.findRequiredViewAsType(source, R.id.tv_update_word, "field 'tvUpdateWord'", TextView.class);
    target.tvUpdateDay = Utils.findRequiredViewAsType(source, R.id.tv_update_day, "field 'tvUpdateDay'", TextView.class);
    target.tvUpdateMiss = Utils.findRequiredViewAsType(source, R.id.tv_update_miss, "field 'tvUpdateMiss'", TextView.class);
    target.tvMember = Utils.findRequiredViewAsType(source, R.id.tv_member, "field 'tvMember'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    // tv_member_more has no matching field, so only its listener is attached and the view is kept
    // in tvMemberMoreView.
    view = Utils.findRequiredView(source, R.id.tv_member_more, "method 'onClick'");
    tvMemberMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_year_more, "method 'onClick'");
    tvYearMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the field first lets the method clear this.target before touching the views, so a
    // repeated call sees null and throws instead of clearing twice.
    DataView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRead = null;
    target.tvSub = null;
    target.tvSubAll = null;
    target.tvSubLast = null;
    target.tvSubAverage = null;
    target.tvSubMax = null;
    target.tvVote = null;
    target.tvVoteRec = null;
    target.tvVoteMonth = null;
    target.tvVoteBlade = null;
    target.tvVoteReward = null;
    target.tvUpdate = null;
    target.tvUpdateChapter = null;
    target.tvUpdateWord = null;
    target.tvUpdateDay = null;
    target.tvUpdateMiss = null;
    target.tvMember = null;
    target.tvYear = null;

    // Listeners are removed as well as references dropped, because each anonymous listener holds
    // the DataView and would otherwise keep it reachable from these views.
    tvReadView.setOnClickListener(null);
    tvReadView = null;
    tvSubView.setOnClickListener(null);
    tvSubView = null;
    tvVoteView.setOnClickListener(null);
    tvVoteView = null;
    tvUpdateView.setOnClickListener(null);
    tvUpdateView = null;
    tvMemberMoreView.setOnClickListener(null);
    tvMemberMoreView = null;
    tvYearMoreView.setOnClickListener(null);
    tvYearMoreView = null;
  }
}
