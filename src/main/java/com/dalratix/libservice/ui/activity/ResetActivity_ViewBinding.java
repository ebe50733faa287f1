/*
 * Binds the reset screen's views to ResetActivity's fields and sends taps on five of them to
 * target.onClick; unbind undoes both. For each view the constructor looks it up by R.id in source
 * and casts it to the field's type. It also keeps each clickable view in a private field so that
 * unbind can remove its listener. Binding needs an inflated layout, and unbind may run only once.
 */
package com.dalratix.libservice.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalratix.libservice.R;

public class ResetActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; null here means the bindings are already
   * gone.
   */
  private ResetActivity target;

  /**
   * The *Click fields keep their own reference to each clickable view, because unbind nulls the
   * target's fields before it removes the listeners.
   */
  private View ivPreClick;

  private View ivVisibleClick;

  private View ivVisibleTwiceClick;

  private View tvForgetClick;

  private View tvConfirmClick;

  @UiThread
  public ResetActivity_ViewBinding(ResetActivity target) {
    // Searches from the window's decor view, so setContentView must already have run or every
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetActivity_ViewBinding(final ResetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found under source, and the quoted text names the
    // field in that error.
    target.etPre = Utils.findRequiredViewAsType(source, R.id.et_pre, "field 'etPre'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_pre, "field 'ivPre' and method 'onClick'");
    target.ivPre = Utils.castView(view, R.id.iv_pre, "field 'ivPre'", ImageView.class);
    ivPreClick = view;
    // Every listener forwards to the same target.onClick with the tapped view, so that one handler
    // must branch on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_visible, "field 'ivVisible' and method 'onClick'");
    target.ivVisible = Utils.castView(view, R.id.iv_visible, "field 'ivVisible'", ImageView.class);
    ivVisibleClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etCodeTwice = Utils.findRequiredViewAsType(source, R.id.et_code_twice, "field 'etCodeTwice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_visible_twice, "field 'ivVisibleTwice' and method 'onClick'");
    target.ivVisibleTwice = Utils.castView(view, R.id.iv_visible_twice, "field 'ivVisibleTwice'", ImageView.class);
    ivVisibleTwiceClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget, "field 'tvForget' and method 'onClick'");
    target.tvForget = Utils.castView(view, R.id.tv_forget, "field 'tvForget'", TextView.class);
    tvForgetClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmClick = view;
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
    ResetActivity target = this.target;
    // Clearing target before anything else makes a second unbind throw here instead of reaching
    // the nulled views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPre = null;
    target.ivPre = null;
    target.etCode = null;
    target.ivVisible = null;
    target.etCodeTwice = null;
    target.ivVisibleTwice = null;
    target.tvForget = null;
    target.tvConfirm = null;

    // Each anonymous listener captures the activity, so leaving it on a view that outlives the
    // binding would keep the activity reachable.
    ivPreClick.setOnClickListener(null);
    ivPreClick = null;
    ivVisibleClick.setOnClickListener(null);
    ivVisibleClick = null;
    ivVisibleTwiceClick.setOnClickListener(null);
    ivVisibleTwiceClick = null;
    tvForgetClick.setOnClickListener(null);
    tvForgetClick = null;
    tvConfirmClick.setOnClickListener(null);
    tvConfirmClick = null;
  }
}
