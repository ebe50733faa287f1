/*
 * Binds NovelCreatedActivity's three text buttons by id from a root view and forwards each one's
 * clicks to NovelCreatedActivity.onClick through a debouncing listener. The one-argument
 * constructor takes the window's decor view as root, so the content view must be set first. unbind
 * nulls the activity's fields, removes the listeners and clears its own references. Calling it
 * twice throws IllegalStateException.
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

public class NovelCreatedActivity_ViewBinding implements Unbinder {
  private NovelCreatedActivity target;

  /**
   * Each clickable view is kept here so unbind can detach its listener after the activity's field
   * has been cleared.
   */
  private View tvDoneView;

  private View tvHomeView;

  private View tvWriteView;

  @UiThread
  public NovelCreatedActivity_ViewBinding(NovelCreatedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NovelCreatedActivity_ViewBinding(final NovelCreatedActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the layout lacks tv_done, before any listener has been
    // attached.
    view = Utils.findRequiredView(source, R.id.tv_done, "field 'tvDone' and method 'onClick'");
    target.tvDone = Utils.castView(view, R.id.tv_done, "field 'tvDone'", TextView.class);
    tvDoneView = view;
    // Debouncing drops rapid repeat taps, so one quick double tap on Write starts only one
    // navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home, "field 'tvHome' and method 'onClick'");
    target.tvHome = Utils.castView(view, R.id.tv_home, "field 'tvHome'", TextView.class);
    tvHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_write, "field 'tvWrite' and method 'onClick'");
    target.tvWrite = Utils.castView(view, R.id.tv_write, "field 'tvWrite'", TextView.class);
    tvWriteView = view;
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
    NovelCreatedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDone = null;
    target.tvHome = null;
    target.tvWrite = null;

    // The anonymous listeners capture the activity, so detaching them drops those references.
    tvDoneView.setOnClickListener(null);
    tvDoneView = null;
    tvHomeView.setOnClickListener(null);
    tvHomeView = null;
    tvWriteView.setOnClickListener(null);
    tvWriteView = null;
  }
}
