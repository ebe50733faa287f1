/*
 * Binds the five text views of one DailyAdapter row holder to views found by id inside that row's
 * view, and clears them on unbind. DailyAdapter.ViewHolder reaches it through ButterKnife.bind in
 * its constructor, so each holder gets its own binding.
 */
package com.dalratix.apphome.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratix.apphome.R;

public class DailyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DailyAdapter.ViewHolder target;

  /**
   * Takes only an explicit root, since a holder has no window; source is the row's item view.
   */
  @UiThread
  public DailyAdapter$ViewHolder_ViewBinding(DailyAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
    target.tvUpdateNum = Utils.findRequiredViewAsType(source, R.id.tv_update_num, "field 'tvUpdateNum'", TextView.class);
    target.tvUpdateWord = Utils.findRequiredViewAsType(source, R.id.tv_update_word, "field 'tvUpdateWord'", TextView.class);
    target.tvUpdateMiss = Utils.findRequiredViewAsType(source, R.id.tv_update_miss, "field 'tvUpdateMiss'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyAdapter.ViewHolder target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvWeek = null;
    target.tvUpdateNum = null;
    target.tvUpdateWord = null;
    target.tvUpdateMiss = null;
  }
}
