/*
 * Assigns the avatar and name views of AttachUserAdapter.ViewHolder by id from an item view, and
 * nulls them on unbind.
 */
package com.dalratix.appnovel.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratix.appnovel.R;

public class AttachUserAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AttachUserAdapter.ViewHolder target;

  @UiThread
  public AttachUserAdapter$ViewHolder_ViewBinding(AttachUserAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is missing or the view has the wrong type; the quoted text is only for that
    // message.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttachUserAdapter.ViewHolder target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
  }
}
