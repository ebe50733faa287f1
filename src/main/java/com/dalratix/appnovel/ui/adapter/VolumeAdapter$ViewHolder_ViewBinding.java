/*
 * Binds the edit, name and description text views of a VolumeAdapter.ViewHolder to a volume-edit
 * row, and nulls them on unbind.
 */
package com.dalratix.appnovel.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratix.appnovel.R;

public class VolumeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VolumeAdapter.ViewHolder holder;

  @UiThread
  public VolumeAdapter$ViewHolder_ViewBinding(VolumeAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    // The lookup throws if an id is missing or its view is not a TextView, and the error names the
    // quoted field.
    holder.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    holder.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    holder.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VolumeAdapter.ViewHolder holder = this.holder;
    // A repeat unbind throws, since the first call already dropped the holder.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.tvEdit = null;
    holder.tvName = null;
    holder.tvDesc = null;
  }
}
