/*
 * Fills the five text fields of a NovelCoinAdapter.ViewHolder from a row view when
 * ButterKnife.bind runs. unbind clears them again and may be called only once per instance.
 */
package com.dalratix.appnovel.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratix.appnovel.R;

public class NovelCoinAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NovelCoinAdapter.ViewHolder holder;

  @UiThread
  public NovelCoinAdapter$ViewHolder_ViewBinding(NovelCoinAdapter.ViewHolder target, View source) {
    this.holder = target;

    // Each lookup throws if the row lacks the id or the view there is not a TextView, so the coin
    // layout must keep all five ids.
    target.tvNovel = Utils.findRequiredViewAsType(source, R.id.tv_novel, "field 'tvNovel'", TextView.class);
    target.tvSub = Utils.findRequiredViewAsType(source, R.id.tv_sub, "field 'tvSub'", TextView.class);
    target.tvMember = Utils.findRequiredViewAsType(source, R.id.tv_member, "field 'tvMember'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvBlade = Utils.findRequiredViewAsType(source, R.id.tv_blade, "field 'tvBlade'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NovelCoinAdapter.ViewHolder target = holder;
    // Nulling the holder first makes any repeated call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    holder = null;

    target.tvNovel = null;
    target.tvSub = null;
    target.tvMember = null;
    target.tvYear = null;
    target.tvBlade = null;
  }
}
