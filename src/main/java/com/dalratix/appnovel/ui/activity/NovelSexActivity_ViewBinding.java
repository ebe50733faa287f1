/*
 * Links NovelSexActivity's confirm, boy and girl text views to the layout and sends each tap to
 * its onClick. unbind nulls the fields and removes the listeners. The constructor keeps a second
 * reference to each clicked view here, because unbind clears the activity's fields before it
 * detaches the listeners.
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

public class NovelSexActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null on the first unbind, so a second unbind throws.
   */
  private NovelSexActivity target;

  private View viewTvConfirm;

  private View viewTvBoy;

  private View viewTvGirl;

  @UiThread
  public NovelSexActivity_ViewBinding(NovelSexActivity target) {
    // Uses the decor view as the search root, which needs the content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NovelSexActivity_ViewBinding(final NovelSexActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming 'tvConfirm' if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    // castView throws if the view found is not a TextView.
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    viewTvConfirm = view;
    // Rapid repeat taps are filtered before doClick forwards the view to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_boy, "field 'tvBoy' and method 'onClick'");
    target.tvBoy = Utils.castView(view, R.id.tv_boy, "field 'tvBoy'", TextView.class);
    viewTvBoy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_girl, "field 'tvGirl' and method 'onClick'");
    target.tvGirl = Utils.castView(view, R.id.tv_girl, "field 'tvGirl'", TextView.class);
    viewTvGirl = view;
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
    NovelSexActivity target = this.target;
    // Guards against double unbinding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvConfirm = null;
    target.tvBoy = null;
    target.tvGirl = null;

    // Uses the stored view references because the activity's fields were nulled just above.
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
    viewTvBoy.setOnClickListener(null);
    viewTvBoy = null;
    viewTvGirl.setOnClickListener(null);
    viewTvGirl = null;
  }
}
