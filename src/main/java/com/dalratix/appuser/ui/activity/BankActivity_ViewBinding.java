/*
 * Binds the eight BankActivity fields by id from the given root view: seven SuperTextView rows and
 * one TextView. Each lookup throws when the id is missing or the view has the wrong type. No click
 * listeners are set, so unbind only nulls the fields. A second call to unbind throws because
 * target is already cleared.
 */
package com.dalratix.appuser.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.dalratix.appuser.R;

public class BankActivity_ViewBinding implements Unbinder {
  private BankActivity target;

  /**
   * Uses the activity window's decor view as the root for every lookup.
   */
  @UiThread
  public BankActivity_ViewBinding(BankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankActivity_ViewBinding(BankActivity target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", SuperTextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", SuperTextView.class);
    target.tvCard = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'tvCard'", SuperTextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", SuperTextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", SuperTextView.class);
    target.tvSimple = Utils.findRequiredViewAsType(source, R.id.tv_simple, "field 'tvSimple'", SuperTextView.class);
    target.stvFull = Utils.findRequiredViewAsType(source, R.id.stv_full, "field 'stvFull'", SuperTextView.class);
    // tv_full is bound as a plain TextView, unlike the other seven rows.
    target.tvFull = Utils.findRequiredViewAsType(source, R.id.tv_full, "field 'tvFull'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankActivity target = this.target;
    // Guards against a repeated unbind after target has been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvType = null;
    target.tvCard = null;
    target.tvPhone = null;
    target.tvAccount = null;
    target.tvSimple = null;
    target.stvFull = null;
    target.tvFull = null;
  }
}
