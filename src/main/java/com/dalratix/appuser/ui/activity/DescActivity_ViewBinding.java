/*
 * Connects DescActivity's view fields to its layout by R.id and sends clicks on tv_cancel and
 * tv_confirm to target.onClick. The one-argument constructor binds against the decor view, so the
 * content view must be set first. A missing or wrongly typed view throws with the field's name.
 * unbind nulls the fields, removes both listeners, and throws if it is called again.
 */
package com.dalratix.appuser.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalratix.appuser.R;

public class DescActivity_ViewBinding implements Unbinder {
  private DescActivity target;

  /**
   * view1 and view2 hold the cancel and confirm views so unbind can remove their listeners later.
   */
  private View view1;

  private View view2;

  @UiThread
  public DescActivity_ViewBinding(DescActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DescActivity_ViewBinding(final DescActivity target, View source) {
    this.target = target;

    view1 = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view1, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view2 = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view2, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    // Debounced, so a quick double tap on confirm calls updateDesc only once.
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DescActivity target = this.target;
    // Guards against a second unbind after target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvConfirm = null;
    target.tvCount = null;
    target.etDesc = null;

    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
  }
}
