/*
 * Binds AttachImageActivity's cancel and confirm TextViews and its list view from a root view.
 * Clicks on both buttons reach the activity's onClick through debouncing listeners. The
 * one-argument constructor uses the window's decor view as the root. unbind clears those fields
 * and listeners and may run only once; a second call throws IllegalStateException.
 */
package com.dalratix.appnovel.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalratix.appnovel.R;
import com.dalratix.libbase.widget.recycler.MyRecyclerView;

public class AttachImageActivity_ViewBinding implements Unbinder {
  private AttachImageActivity boundActivity;

  private View cancelView;

  private View confirmView;

  @UiThread
  public AttachImageActivity_ViewBinding(AttachImageActivity target) {
    // The decor view is the activity's top view, so every id in its content layout can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    AttachImageActivity activity = this.boundActivity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // boundActivity is cleared first, so a repeated unbind hits the guard above instead of
    // clearing twice.
    this.boundActivity = null;

    activity.tvCancel = null;

    activity.tvConfirm = null;

    activity.rvList = null;

    this.cancelView.setOnClickListener(null);
    this.cancelView = null;

    this.confirmView.setOnClickListener(null);
    this.confirmView = null;
  }

  @UiThread
  public AttachImageActivity_ViewBinding(AttachImageActivity target, View sourceView) {
    this.boundActivity = target;

    // findRequiredView throws if the layout lacks this id, and the message names the field and
    // method that need it.
    View cancelView = Utils.findRequiredView(sourceView, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(cancelView, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    this.cancelView = cancelView;
    cancelView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    View confirmView = Utils.findRequiredView(sourceView, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(confirmView, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    this.confirmView = confirmView;
    // Confirm and cancel share the activity's onClick, which tells them apart by view id.
    confirmView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    // The list view gets no listener here, so unbind only nulls its field.
    target.rvList = Utils.findRequiredViewAsType(sourceView, R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
  }
}
