/*
 * Assigns IncomeView's ten view fields from the layout by id, with a type check, and unbind sets
 * them all back to null. No click listeners are set here; IncomeView registers its own child-click
 * handling on the detail adapter. A binding may be unbound once: a second call finds target null
 * and throws IllegalStateException.
 */
package com.dalratix.appnovel.component;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratix.appnovel.R;
import com.dalratix.libbase.widget.recycler.MyRecyclerView;

public class IncomeView_ViewBinding implements Unbinder {
  private IncomeView target;

  @UiThread
  public IncomeView_ViewBinding(IncomeView target) {
    // Searches the IncomeView itself, so its layout must already be inflated.
    this(target, target);
  }

  @UiThread
  public IncomeView_ViewBinding(IncomeView target, View source) {
    this.target = target;

    // Each lookup fails with its field description if the id is missing or the view has the wrong
    // type.
    target.tvPre = Utils.findRequiredViewAsType(source, R.id.tv_pre, "field 'tvPre'", TextView.class);
    target.tvLast = Utils.findRequiredViewAsType(source, R.id.tv_last, "field 'tvLast'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.tvTax = Utils.findRequiredViewAsType(source, R.id.tv_tax, "field 'tvTax'", TextView.class);
    target.tvAfter = Utils.findRequiredViewAsType(source, R.id.tv_after, "field 'tvAfter'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rvDetail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'rvDetail'", MyRecyclerView.class);
    target.rvCoin = Utils.findRequiredViewAsType(source, R.id.rv_coin, "field 'rvCoin'", MyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the null check above detects a repeated unbind.
    this.target = null;

    target.tvPre = null;
    target.tvLast = null;
    target.tvTotal = null;
    target.tvNext = null;
    target.tvTax = null;
    target.tvAfter = null;
    target.tvStatus = null;
    target.tvTime = null;
    target.rvDetail = null;
    target.rvCoin = null;
  }
}
