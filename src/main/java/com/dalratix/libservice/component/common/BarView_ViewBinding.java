/*
 * ButterKnife binding for BarView. The constructor looks up each annotated child by id in the
 * source view and stores it in the matching field, and unbind sets those fields back to null. The
 * target reference is cleared on the first unbind, so each instance can be unbound only once.
 */
package com.dalratix.libservice.component.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratix.libservice.R;

/**
 * @Description BarView_ViewBinding
 */
public class BarView_ViewBinding implements Unbinder {
  private BarView target;

  @UiThread
  public BarView_ViewBinding(BarView target) {
    // The bar itself serves as the view whose children are searched.
    this(target, target);
  }

  @UiThread
  public BarView_ViewBinding(BarView target, View source) {
    this.target = target;

    // Each required lookup fails with an exception naming the field if the id is missing or the
    // view has the wrong type.
    target.mIvLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'mIvLeft'", ImageView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // mVLine is a plain View, so no typed cast is needed.
    target.mVLine = Utils.findRequiredView(source, R.id.line, "field 'mVLine'");
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BarView target = this.target;
    // A second unbind on the same instance throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLeft = null;
    target.mIvRight = null;
    target.mTvTitle = null;
    target.mVLine = null;
    target.tvRight = null;
  }
}
