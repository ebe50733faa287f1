/*
 * Binds NovelTrackActivity's list view and confirm button from the layout, sends confirm taps to
 * its onClick, and releases both on unbind.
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

public class NovelTrackActivity_ViewBinding implements Unbinder {
  private NovelTrackActivity target;

  private View viewTvConfirm;

  @UiThread
  public NovelTrackActivity_ViewBinding(NovelTrackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NovelTrackActivity_ViewBinding(final NovelTrackActivity target, View source) {
    this.target = target;

    View view;
    // The list has no click handler, so it is found and type-checked in one call and only nulled
    // later.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    // Confirm is the only view with a listener, so this one reference is all unbind needs.
    viewTvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NovelTrackActivity target = this.target;
    // target is nulled on the first unbind, so a second one throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.tvConfirm = null;

    // Detaching the listener drops its hold on the activity.
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
  }
}
