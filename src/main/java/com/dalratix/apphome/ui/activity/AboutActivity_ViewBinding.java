/*
 * Connects AboutActivity's fields and click handler to its layout. The constructor looks up each
 * view by id and stores it in the activity's field, and for the three link rows it installs a
 * debouncing listener that forwards to onClick. It also keeps its own reference to each clickable
 * view so that unbind can detach the listeners later. unbind clears the activity fields and
 * listeners, and it may run only once per binding.
 */
package com.dalratix.apphome.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.dalratix.apphome.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View agreeView;

  private View privacyView;

  private View workView;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // Binds against the window's decor view, so the activity's content must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    View view;
    // findRequiredView throws if the layout lacks this id, and its message names both the field
    // and the method that need the view.
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tvAgree' and method 'onClick'");
    target.tvAgree = Utils.castView(view, R.id.tv_agree, "field 'tvAgree'", SuperTextView.class);
    agreeView = view;
    // The debouncing listener drops a second click that arrives in quick succession, so a double
    // tap opens only one page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "field 'tvPrivacy' and method 'onClick'");
    target.tvPrivacy = Utils.castView(view, R.id.tv_privacy, "field 'tvPrivacy'", SuperTextView.class);
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_work, "field 'tvWork' and method 'onClick'");
    target.tvWork = Utils.castView(view, R.id.tv_work, "field 'tvWork'", SuperTextView.class);
    workView = view;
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
    AboutActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvVersion = null;
    target.tvAgree = null;
    target.tvPrivacy = null;
    target.tvWork = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable.
    agreeView.setOnClickListener(null);
    agreeView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
    workView.setOnClickListener(null);
    workView = null;
  }
}
