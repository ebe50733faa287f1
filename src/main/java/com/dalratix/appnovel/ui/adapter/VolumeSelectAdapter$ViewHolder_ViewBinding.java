/*
 * Binds the name and description text views of a VolumeSelectAdapter.ViewHolder to a volume-select
 * row, and clears both on unbind.
 */
package com.dalratix.appnovel.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratix.appnovel.R;

public class VolumeSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VolumeSelectAdapter.ViewHolder holder;

  @UiThread
  public VolumeSelectAdapter$ViewHolder_ViewBinding(VolumeSelectAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    // The lookup throws if the layout lacks an id or holds a view there that is not a TextView,
    // and the quoted name labels the error.
    holder.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    holder.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VolumeSelectAdapter.ViewHolder holder = this.holder;
    // A second unbind throws because the first one nulled the holder.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.tvName = null;
    holder.tvDesc = null;
  }
}
