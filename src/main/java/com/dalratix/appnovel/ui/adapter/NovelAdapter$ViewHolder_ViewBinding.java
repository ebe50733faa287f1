/*
 * Fills the nineteen view fields of a NovelAdapter.ViewHolder from one row view, and can clear
 * them again. The constructor runs when the holder's constructor calls ButterKnife.bind. unbind
 * reverses it and may run only once per instance, because it throws once the holder reference is
 * gone.
 */
package com.dalratix.appnovel.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratix.appnovel.R;

public class NovelAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind, then becomes null; a null here is how a repeated unbind
   * is detected.
   */
  private NovelAdapter.ViewHolder holder;

  @UiThread
  public NovelAdapter$ViewHolder_ViewBinding(NovelAdapter.ViewHolder target, View source) {
    this.holder = target;

    // Each lookup throws if the id is absent from the row or the view there has a different type.
    // The layout must therefore keep all nineteen ids with these widget classes, including
    // RelativeLayout for rlFront, rlBack and rlContent.
    target.ivPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'ivPoster'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
    target.rlFront = Utils.findRequiredViewAsType(source, R.id.rl_front, "field 'rlFront'", RelativeLayout.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    target.tvPlatform = Utils.findRequiredViewAsType(source, R.id.tv_platform, "field 'tvPlatform'", TextView.class);
    target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    target.tvLatest = Utils.findRequiredViewAsType(source, R.id.tv_latest, "field 'tvLatest'", TextView.class);
    target.tvChannel = Utils.findRequiredViewAsType(source, R.id.tv_channel, "field 'tvChannel'", TextView.class);
    target.tvSetting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    target.tvApply = Utils.findRequiredViewAsType(source, R.id.tv_apply, "field 'tvApply'", TextView.class);
    target.tvRec = Utils.findRequiredViewAsType(source, R.id.tv_rec, "field 'tvRec'", TextView.class);
    target.tvReview = Utils.findRequiredViewAsType(source, R.id.tv_review, "field 'tvReview'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NovelAdapter.ViewHolder target = holder;
    // The holder is read into a local and the field is nulled before the views are cleared, so a
    // second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    holder = null;

    // After this, the holder no longer references the row's views, and NovelAdapter.convert would
    // fail with a NullPointerException if it bound this holder again.
    target.ivPoster = null;
    target.tvName = null;
    target.tvEdit = null;
    target.tvMore = null;
    target.tvState = null;
    target.tvEnd = null;
    target.rlFront = null;
    target.tvCollect = null;
    target.tvPlatform = null;
    target.tvUpdate = null;
    target.tvLatest = null;
    target.tvChannel = null;
    target.tvSetting = null;
    target.tvApply = null;
    target.tvRec = null;
    target.tvReview = null;
    target.tvBack = null;
    target.rlBack = null;
    target.rlContent = null;
  }
}
