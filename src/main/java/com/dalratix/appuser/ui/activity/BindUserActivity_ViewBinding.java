/*
 * Connects BindUserActivity's view fields and its onClick handler to the views in its layout,
 * looking each one up by R.id. A missing or wrongly typed view throws an exception that names the
 * field. The one-argument constructor binds against the window's decor view, so the content view
 * must already be set. Clicks on tv_code and tv_done both go to target.onClick through a
 * debouncing listener. unbind clears every field and listener and may run only once.
 */
package com.dalratix.appuser.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalratix.appuser.R;

public class BindUserActivity_ViewBinding implements Unbinder {
  private BindUserActivity target;

  /**
   * view1 and view2 keep the two clickable views so unbind can detach their listeners after the
   * activity's fields are nulled.
   */
  private View view1;

  private View view2;

  @UiThread
  public BindUserActivity_ViewBinding(BindUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindUserActivity_ViewBinding(final BindUserActivity target, View source) {
    this.target = target;

    target.etId = Utils.findRequiredViewAsType(source, R.id.et_id, "field 'etId'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    // tvCode is looked up once and then cast, because the same view also receives the click
    // listener.
    view1 = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onClick'");
    target.tvCode = Utils.castView(view1, R.id.tv_code, "field 'tvCode'", TextView.class);
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on the send button
    // reaches onClick only once.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view2 = Utils.findRequiredView(source, R.id.tv_done, "field 'tvDone' and method 'onClick'");
    target.tvDone = Utils.castView(view2, R.id.tv_done, "field 'tvDone'", TextView.class);
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBind = Utils.findRequiredViewAsType(source, R.id.ll_bind, "field 'llBind'", LinearLayout.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.rlInfo = Utils.findRequiredViewAsType(source, R.id.rl_info, "field 'rlInfo'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindUserActivity target = this.target;
    // A second unbind throws here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etId = null;
    target.etCode = null;
    target.tvCount = null;
    target.tvCode = null;
    target.tvDone = null;
    target.llBind = null;
    target.tvId = null;
    target.rlInfo = null;

    // Removing the listeners means the views no longer hold the activity through the anonymous
    // listener classes.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
  }
}
