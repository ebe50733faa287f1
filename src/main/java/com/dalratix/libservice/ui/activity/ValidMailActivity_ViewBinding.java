/*
 * Connects ValidMailActivity's five view fields to the inflated layout by R.id and sends taps on
 * tv_code and tv_next to target.onClick, which branches on those same ids. unbind reverses this
 * and may run only once.
 */
package com.dalratix.libservice.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalratix.libservice.R;

public class ValidMailActivity_ViewBinding implements Unbinder {
  private ValidMailActivity target;

  private View tvCodeClick;

  private View tvNextClick;

  @UiThread
  public ValidMailActivity_ViewBinding(ValidMailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ValidMailActivity_ViewBinding(final ValidMailActivity target, View source) {
    this.target = target;

    View view;
    // The tvMail field is filled from R.id.tv_email, and each required lookup throws if its id is
    // missing under source.
    target.tvMail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvMail'", TextView.class);
    target.etVerify = Utils.findRequiredViewAsType(source, R.id.et_verify, "field 'etVerify'", EditText.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onClick'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    tvCodeClick = view;
    // Only tvCode and tvNext get listeners, and both call the one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextClick = view;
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
    ValidMailActivity target = this.target;
    // target is cleared first, so a repeat unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMail = null;
    target.etVerify = null;
    target.tvCount = null;
    target.tvCode = null;
    target.tvNext = null;

    // Removing the listeners drops their hold on the activity, which each anonymous listener
    // captures.
    tvCodeClick.setOnClickListener(null);
    tvCodeClick = null;
    tvNextClick.setOnClickListener(null);
    tvNextClick = null;
  }
}
