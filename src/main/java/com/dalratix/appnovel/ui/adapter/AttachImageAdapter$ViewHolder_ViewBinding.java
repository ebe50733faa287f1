/*
 * Fills the six view fields of AttachImageAdapter.ViewHolder from an item view by id, and clears
 * them again on unbind. Each lookup throws if its id is missing or the view has the wrong type, so
 * the item layout must contain all six.
 */
package com.dalratix.appnovel.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratix.appnovel.R;

public class AttachImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the guard uses it to reject a repeated call.
   */
  private AttachImageAdapter.ViewHolder target;

  @UiThread
  public AttachImageAdapter$ViewHolder_ViewBinding(AttachImageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The field name in quotes is used only in the exception message when the lookup fails.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.rlAdd = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
    target.ivAttach = Utils.findRequiredViewAsType(source, R.id.iv_attach, "field 'ivAttach'", ImageView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.llAdded = Utils.findRequiredViewAsType(source, R.id.ll_added, "field 'llAdded'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttachImageAdapter.ViewHolder target = this.target;
    // Second unbind throws rather than silently nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.rlAdd = null;
    target.ivAttach = null;
    target.ivDelete = null;
    target.tvDesc = null;
    target.llAdded = null;
  }
}
