/*
 * Binds the seven views of a TrackAdapter.ViewHolder (essay text, icon and container, track text,
 * icon and container, and viewLine) to a track row, and releases them all on unbind.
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

public class TrackAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TrackAdapter.ViewHolder holder;

  @UiThread
  public TrackAdapter$ViewHolder_ViewBinding(TrackAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    // Each typed lookup throws if the id is missing or the view has a different class, and the
    // quoted field name goes into that error.
    holder.tvEssay = Utils.findRequiredViewAsType(source, R.id.tv_essay, "field 'tvEssay'", TextView.class);
    holder.ivEssay = Utils.findRequiredViewAsType(source, R.id.iv_essay, "field 'ivEssay'", ImageView.class);
    holder.rlEssay = Utils.findRequiredViewAsType(source, R.id.rl_essay, "field 'rlEssay'", RelativeLayout.class);
    holder.tvTrack = Utils.findRequiredViewAsType(source, R.id.tv_track, "field 'tvTrack'", TextView.class);
    holder.ivTrack = Utils.findRequiredViewAsType(source, R.id.iv_track, "field 'ivTrack'", ImageView.class);
    holder.rlTrack = Utils.findRequiredViewAsType(source, R.id.rl_track, "field 'rlTrack'", RelativeLayout.class);
    // viewLine is bound as a plain View, so the lookup checks only that it is present, not its
    // class.
    holder.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TrackAdapter.ViewHolder holder = this.holder;
    // Unbinding twice throws, because the first call cleared the holder reference.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.tvEssay = null;
    holder.ivEssay = null;
    holder.rlEssay = null;
    holder.tvTrack = null;
    holder.ivTrack = null;
    holder.rlTrack = null;
    holder.viewLine = null;
  }
}
