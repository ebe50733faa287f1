/*
 * Binds LoginMailActivity's fields to views under a root view and forwards taps on six views to
 * its single onClick, which branches on view id. Each clickable view is also held here so unbind
 * can remove its listener after clearing the activity's fields. etPhone, etCode and tvPrivacy are
 * bound without listeners, and tv_forget gets a listener but no field.
 */
package com.dalratix.libservice.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalratix.libbase.widget.LimitEditText;
import com.dalratix.libservice.R;

public class LoginMailActivity_ViewBinding implements Unbinder {
  private LoginMailActivity target;

  private View visibleView;

  private View switchView;

  private View privacyView;

  private View registerView;

  /**
   * tv_forget has no field in the activity, so this reference is unbind's only handle for
   * detaching its listener.
   */
  private View forgetView;

  private View loginView;

  @UiThread
  public LoginMailActivity_ViewBinding(LoginMailActivity target) {
    // The decor view is searched, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginMailActivity_ViewBinding(final LoginMailActivity target, View source) {
    this.target = target;

    // Required lookups throw when an id is absent or the view is not a LimitEditText, and the
    // error message names the field.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", LimitEditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", LimitEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_visible, "field 'ivVisible' and method 'onClick'");
    target.ivVisible = Utils.castView(view, R.id.iv_visible, "field 'ivVisible'", ImageView.class);
    visibleView = view;
    // The debouncing wrapper ignores a click that arrives before its posted re-enable runs on the
    // main thread. All six listeners forward to the same onClick, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_switch, "field 'tvSwitch' and method 'onClick'");
    target.tvSwitch = Utils.castView(view, R.id.tv_switch, "field 'tvSwitch'", TextView.class);
    switchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_privacy, "field 'ivPrivacy' and method 'onClick'");
    target.ivPrivacy = Utils.castView(view, R.id.iv_privacy, "field 'ivPrivacy'", ImageView.class);
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvPrivacy needs no click binding, because the spans and LinkMovementMethod set in initView
    // handle its links.
    target.tvPrivacy = Utils.findRequiredViewAsType(source, R.id.tv_privacy, "field 'tvPrivacy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onClick'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only the method is bound here, so the description names no field.
    view = Utils.findRequiredView(source, R.id.tv_forget, "method 'onClick'");
    forgetView = view;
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
    LoginMailActivity target = this.target;
    // Clearing target first makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etCode = null;
    target.ivVisible = null;
    target.tvSwitch = null;
    target.tvLogin = null;
    target.ivPrivacy = null;
    target.tvPrivacy = null;
    target.tvRegister = null;

    // Each listener is removed so the views no longer reach the activity through the anonymous
    // listeners.
    visibleView.setOnClickListener(null);
    visibleView = null;
    switchView.setOnClickListener(null);
    switchView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    forgetView.setOnClickListener(null);
    forgetView = null;
  }
}
