/*
 * Binds the title text of a PublishAdapter.VolumeHolder to the view in a volume row and releases
 * it on unbind.
 */
package com.dalratix.appnovel.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratix.appnovel.R;

public class PublishAdapter$VolumeHolder_ViewBinding implements Unbinder {
  private PublishAdapter.VolumeHolder holder;

  @UiThread
  public PublishAdapter$VolumeHolder_ViewBinding(PublishAdapter.VolumeHolder holder, View source) {
    this.holder = holder;

    // The holder's tvTitle field is read from the tv_title_volume id, the same id its @BindView
    // names; if the id is missing, the lookup throws.
    holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_volume, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishAdapter.VolumeHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.tvTitle = null;
  }
}
