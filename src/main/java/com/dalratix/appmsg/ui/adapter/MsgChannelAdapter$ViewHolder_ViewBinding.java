/*
 * Binds the five views of a channel list row from a source view into a
 * MsgChannelAdapter.ViewHolder, and clears them again on unbind. The constructor looks up each
 * view by resource id and stores it in the holder's matching field. unbind then nulls the same
 * fields and may run only once per instance.
 */
package com.dalratix.appmsg.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratix.appmsg.R;

public class MsgChannelAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MsgChannelAdapter.ViewHolder target;

  @UiThread
  public MsgChannelAdapter$ViewHolder_ViewBinding(MsgChannelAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the id is missing from the
    // source view or the view has another type, so the row layout must contain all five ids.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgChannelAdapter.ViewHolder target = this.target;
    // Clearing target before nulling the fields makes a second unbind call hit this check and
    // throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvDesc = null;
    target.tvNum = null;
  }
}
