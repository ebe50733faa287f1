/*
 * Connects ValidPhoneActivity's five view fields to the inflated layout by R.id and sends taps on
 * tv_code and tv_next to target.onClick, which branches on those ids. unbind clears both and may
 * run only once.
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

public class ValidPhoneActivity_ViewBinding implements Unbinder {
  private ValidPhoneActivity target;

  private View tvCodeClick;

  private View tvNextClick;

  @UiThread
  public ValidPhoneActivity_ViewBinding(ValidPhoneActivity target) {
    // The decor view is the search root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ValidPhoneActivity_ViewBinding(final ValidPhoneActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing under source, naming the field in the
    // message.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etVerify = Utils.findRequiredViewAsType(source, R.id.et_verify, "field 'etVerify'", EditText.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onClick'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    tvCodeClick = view;
    // Both listeners call the same onClick with the tapped view.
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
    ValidPhoneActivity target = this.target;
    // Nulling target first makes any second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.etVerify = null;
    target.tvCount = null;
    target.tvCode = null;
    target.tvNext = null;

    // Listeners are removed because each anonymous listener captures the activity and would keep
    // it reachable through its view.
    tvCodeClick.setOnClickListener(null);
    tvCodeClick = null;
    tvNextClick.setOnClickListener(null);
    tvNextClick = null;
  }
}
