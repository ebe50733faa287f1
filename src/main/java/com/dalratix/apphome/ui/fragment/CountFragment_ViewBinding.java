/*
 * Finds the fragment's two views in the inflated layout by id and assigns them to its fields, and
 * clears those fields on unbind.
 */
package com.dalratix.apphome.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratix.apphome.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CountFragment_ViewBinding implements Unbinder {
  private CountFragment target;

  @UiThread
  public CountFragment_ViewBinding(CountFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the layout or the view has a
    // different type, and the quoted name appears in that error.
    target.tabData = Utils.findRequiredViewAsType(source, R.id.tab_data, "field 'tabData'", MagicIndicator.class);
    target.vpData = Utils.findRequiredViewAsType(source, R.id.vp_data, "field 'vpData'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so a second unbind call throws instead of running
    // twice.
    this.target = null;

    target.tabData = null;
    target.vpData = null;
  }
}
