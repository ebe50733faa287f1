/*
 * Binds IncomeFragment's time label, income view, content layout and refresh layout to views found
 * by id under the given root, and sends time label clicks to IncomeFragment.onClick. A missing or
 * wrongly typed view fails the lookup. unbind nulls the fields and removes the listener, and it
 * throws on a second call.
 */
package com.dalratix.appnovel.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalratix.appnovel.R;
import com.dalratix.appnovel.component.IncomeView;
import com.dalratix.libbase.widget.refresh.MyRefreshLayout;

public class IncomeFragment_ViewBinding implements Unbinder {
  private IncomeFragment target;

  /**
   * Kept so the listener can be removed in unbind after target.tvTime has been nulled.
   */
  private View tvTimeView;

  @UiThread
  public IncomeFragment_ViewBinding(final IncomeFragment target, View source) {
    this.target = target;

    View view;
    target.tvTime = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onClick'"), R.id.tv_time, "field 'tvTime'", TextView.class);
    tvTimeView = view;
    // The debouncing listener skips a click that comes too soon after another, so a quick double
    // tap opens one date popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewIncome = Utils.findRequiredViewAsType(source, R.id.view_income, "field 'viewIncome'", IncomeView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeFragment target = this.target;
    // The first unbind nulls target, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.viewIncome = null;
    target.llContent = null;
    target.mFreshView = null;

    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
  }
}
