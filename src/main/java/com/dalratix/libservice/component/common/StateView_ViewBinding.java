/*
 * ButterKnife binding for StateView. It finds each annotated child in the source view, stores it
 * in the fields and wires the two clickable text views to StateView.onClick through debouncing
 * listeners. It keeps its own references to those two views so that unbind can detach their
 * listeners after clearing the fields. The target is nulled on the first unbind, so a second call
 * throws.
 */
package com.dalratix.libservice.component.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalratix.libservice.R;

/**
 * @Description StateView_ViewBinding
 */
public class StateView_ViewBinding implements Unbinder {
  private StateView target;

  private View tvStateClick;
  private View tvRetryClick;

  @UiThread
  public StateView_ViewBinding(StateView target) {
    this(target, target);
  }

  @UiThread
  public StateView_ViewBinding(final StateView target, View source) {
    this.target = target;

    View view;
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    // One lookup serves both the field and the click wiring, and castView then checks that the
    // view is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_state, "field 'tvState' and method 'onClick'");
    target.tvState = Utils.castView(view, R.id.tv_state, "field 'tvState'", TextView.class);
    tvStateClick = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap on retry triggers
    // one callback.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is declared final in the constructor so that this anonymous listener can capture
        // it.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_retry, "field 'tvRetry' and method 'onClick'");
    target.tvRetry = Utils.castView(view, R.id.tv_retry, "field 'tvRetry'", TextView.class);
    tvRetryClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llEmpty is the container that the show methods make visible.
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StateView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivState = null;
    target.tvState = null;
    target.tvRetry = null;
    target.llEmpty = null;

    // Detaching the listeners drops the anonymous classes, and with them their captured reference
    // to the StateView.
    tvStateClick.setOnClickListener(null);
    tvStateClick = null;
    tvRetryClick.setOnClickListener(null);
    tvRetryClick = null;
  }
}
