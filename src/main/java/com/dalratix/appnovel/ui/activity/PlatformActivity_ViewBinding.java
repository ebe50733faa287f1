/*
 * Binds PlatformActivity's two card layouts, confirm button and two icons from the layout. The
 * cards and confirm also send taps to its onClick. The constructor stores the three clickable
 * views both in the activity and here; the icons go only to the activity. unbind nulls all five
 * fields and then detaches the three listeners through the references kept here.
 */
package com.dalratix.appnovel.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalratix.appnovel.R;

public class PlatformActivity_ViewBinding implements Unbinder {
  /**
   * Nulled on unbind, so the check there catches a second call.
   */
  private PlatformActivity target;

  private View viewRlOne;

  private View viewRlTwo;

  private View viewTvConfirm;

  @UiThread
  public PlatformActivity_ViewBinding(PlatformActivity target) {
    // The decor view is the root searched, so the content view must be in place before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlatformActivity_ViewBinding(final PlatformActivity target, View source) {
    this.target = target;

    View view;
    // Throws if rl_one is missing; castView then throws if it is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_one, "field 'rlOne' and method 'onClick'");
    target.rlOne = Utils.castView(view, R.id.rl_one, "field 'rlOne'", RelativeLayout.class);
    viewRlOne = view;
    // A debouncing listener drops a tap that follows another too soon, so a double tap reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_two, "field 'rlTwo' and method 'onClick'");
    target.rlTwo = Utils.castView(view, R.id.rl_two, "field 'rlTwo'", RelativeLayout.class);
    viewRlTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    viewTvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The icons have no handler, so they are found and cast in one step and unbind only nulls
    // them.
    target.ivOne = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'ivOne'", ImageView.class);
    target.ivTwo = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'ivTwo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlatformActivity target = this.target;
    // A repeat unbind fails here because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlOne = null;
    target.rlTwo = null;
    target.tvConfirm = null;
    target.ivOne = null;
    target.ivTwo = null;

    // Works through the references kept here, since the activity's fields are now null.
    viewRlOne.setOnClickListener(null);
    viewRlOne = null;
    viewRlTwo.setOnClickListener(null);
    viewRlTwo = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
  }
}
