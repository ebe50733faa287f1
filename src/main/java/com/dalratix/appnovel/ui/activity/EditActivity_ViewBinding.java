/*
 * Looks up EditActivity's views by id from a root view, assigns them to its fields, and sends
 * clicks on the back, volume and new icons to EditActivity.onClick through debouncing listeners.
 * The one-argument constructor uses the window's decor view as root, so the activity's content
 * view must already be set. unbind nulls the activity's view fields and removes the three
 * listeners. It may run only once; a second call throws IllegalStateException.
 */
package com.dalratix.appnovel.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalratix.appnovel.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class EditActivity_ViewBinding implements Unbinder {
  private EditActivity target;

  /**
   * Clickable views are kept here so unbind can remove their listeners after the activity's own
   * fields are nulled.
   */
  private View ivBackView;

  private View ivVolumeView;

  private View ivNewView;

  @UiThread
  public EditActivity_ViewBinding(EditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditActivity_ViewBinding(final EditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, and the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap on an icon runs
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handlers are found and cast to their field type in one step. The lookup
    // throws if the type does not match.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_volume, "field 'ivVolume' and method 'onClick'");
    target.ivVolume = Utils.castView(view, R.id.iv_volume, "field 'ivVolume'", ImageView.class);
    ivVolumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_new, "field 'ivNew' and method 'onClick'");
    target.ivNew = Utils.castView(view, R.id.iv_new, "field 'ivNew'", ImageView.class);
    ivNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tabEdit = Utils.findRequiredViewAsType(source, R.id.tab_edit, "field 'tabEdit'", MagicIndicator.class);
    target.vpEdit = Utils.findRequiredViewAsType(source, R.id.vp_edit, "field 'vpEdit'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a second unbind fail at the check above.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivVolume = null;
    target.ivNew = null;
    target.tabEdit = null;
    target.vpEdit = null;

    // The anonymous listeners capture the activity, so removing them drops those references.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivVolumeView.setOnClickListener(null);
    ivVolumeView = null;
    ivNewView.setOnClickListener(null);
    ivNewView = null;
  }
}
