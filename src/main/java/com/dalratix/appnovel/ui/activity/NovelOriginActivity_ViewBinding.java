/*
 * Links NovelOriginActivity's three text views to the layout, routes their taps to its onClick,
 * and undoes both in unbind. For each id the constructor finds the view, casts it into the
 * activity's field and keeps its own reference. That reference lets unbind detach the listener
 * after the activity's field is nulled.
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

public class NovelOriginActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which is how a second unbind is detected.
   */
  private NovelOriginActivity target;

  private View viewTvConfirm;

  private View viewTvInner;

  private View viewTvOut;

  @UiThread
  public NovelOriginActivity_ViewBinding(NovelOriginActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NovelOriginActivity_ViewBinding(final NovelOriginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and this text names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    viewTvConfirm = view;
    // The debouncing listener ignores a tap that follows another too closely, so a double tap on
    // confirm reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_inner, "field 'tvInner' and method 'onClick'");
    target.tvInner = Utils.castView(view, R.id.tv_inner, "field 'tvInner'", TextView.class);
    viewTvInner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_out, "field 'tvOut' and method 'onClick'");
    target.tvOut = Utils.castView(view, R.id.tv_out, "field 'tvOut'", TextView.class);
    viewTvOut = view;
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
    NovelOriginActivity target = this.target;
    // Because target is cleared right after this check, a repeat call always fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvConfirm = null;
    target.tvInner = null;
    target.tvOut = null;

    // Listeners are removed through the views kept here, since the activity's fields are already
    // null.
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
    viewTvInner.setOnClickListener(null);
    viewTvInner = null;
    viewTvOut.setOnClickListener(null);
    viewTvOut = null;
  }
}
