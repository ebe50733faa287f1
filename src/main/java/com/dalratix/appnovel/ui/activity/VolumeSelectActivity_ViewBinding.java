/*
 * Assigns VolumeSelectActivity's four view fields from a source view and nulls them again in
 * unbind. It attaches no click listener, so it keeps no click view and unbind only clears fields.
 * The activity reference is cleared on unbind, and a second unbind call throws.
 */
package com.dalratix.appnovel.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratix.appnovel.R;
import com.dalratix.libbase.widget.recycler.MyRecyclerView;
import com.dalratix.libbase.widget.refresh.MyRefreshLayout;

public class VolumeSelectActivity_ViewBinding implements Unbinder {
  private VolumeSelectActivity activity;

  @UiThread
  public VolumeSelectActivity_ViewBinding(VolumeSelectActivity target) {
    // Binds against the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VolumeSelectActivity_ViewBinding(VolumeSelectActivity target, View source) {
    this.activity = target;

    // Each lookup throws if its id is absent, which leaves the fields after it unassigned.
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VolumeSelectActivity target = this.activity;
    // A repeated unbind throws rather than silently succeeding.
    if (target == null){
      throw  new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    target.ivAdd = null;
    target.rvList = null;
    target.tvConfirm = null;
    target.mFreshView = null;

  }
}
