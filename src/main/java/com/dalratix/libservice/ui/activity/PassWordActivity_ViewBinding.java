/*
 * Binds PassWordActivity's five view fields by id under the source view. Clicks on the two eye
 * icons and the confirm button are all sent to the activity's single onClick. unbind clears the
 * fields and listeners, and it throws if called a second time.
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

public class PassWordActivity_ViewBinding implements Unbinder {
  private PassWordActivity target;

  private View ivVisibleView;

  private View ivVisibleTwiceView;

  private View tvConfirmView;

  @UiThread
  public PassWordActivity_ViewBinding(PassWordActivity target) {
    // Without an explicit source, views are looked up under the window's decor view, so the
    // content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PassWordActivity_ViewBinding(final PassWordActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the id is absent or the view has another type, naming the
    // field in the message.
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_visible, "field 'ivVisible' and method 'onClick'");
    target.ivVisible = Utils.castView(view, R.id.iv_visible, "field 'ivVisible'", ImageView.class);
    ivVisibleView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etCodeTwice = Utils.findRequiredViewAsType(source, R.id.et_code_twice, "field 'etCodeTwice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_visible_twice, "field 'ivVisibleTwice' and method 'onClick'");
    target.ivVisibleTwice = Utils.castView(view, R.id.iv_visible_twice, "field 'ivVisibleTwice'", ImageView.class);
    ivVisibleTwiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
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
    PassWordActivity target = this.target;
    // A second unbind fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and listeners drops the references between the activity and its views.
    target.etCode = null;
    target.ivVisible = null;
    target.etCodeTwice = null;
    target.ivVisibleTwice = null;
    target.tvConfirm = null;

    ivVisibleView.setOnClickListener(null);
    ivVisibleView = null;
    ivVisibleTwiceView.setOnClickListener(null);
    ivVisibleTwiceView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
