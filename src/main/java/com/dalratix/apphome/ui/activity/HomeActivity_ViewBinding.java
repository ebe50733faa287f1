/*
 * Binds HomeActivity to its layout. The four tab rows get debouncing click listeners that forward
 * to onClick, and the four tab labels and four tab icons are collected into the activity's two
 * lists. The binding keeps each row in its own field so that unbind can remove its listener.
 * unbind clears the lists and listeners once and throws if called again.
 */
package com.dalratix.apphome.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalratix.apphome.R;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  private View novelTabView;

  private View dataTabView;

  private View msgTabView;

  private View mineTabView;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_novel, "method 'onClick'");
    novelTabView = view;
    // Every row forwards to the same onClick, which tells the tabs apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_data, "method 'onClick'");
    dataTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_msg, "method 'onClick'");
    msgTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine, "method 'onClick'");
    mineTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // The argument order fixes the list positions, novel at 0 through mine at 3, and the
    // activity's tab indices depend on those positions.
    target.mTabText = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.tv_novel, "field 'mTabText'"),
        Utils.findRequiredView(source, R.id.tv_data, "field 'mTabText'"),
        Utils.findRequiredView(source, R.id.tv_msg, "field 'mTabText'"),
        Utils.findRequiredView(source, R.id.tv_mine, "field 'mTabText'"));
    // The icon list uses the same order and must stay aligned with the label list, since selectTab
    // updates both at one index.
    target.mTabViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.iv_novel, "field 'mTabViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv_data, "field 'mTabViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv_msg, "field 'mTabViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv_mine, "field 'mTabViews'", ImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    // A null target means unbind already ran, so a repeat call fails here before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabText = null;
    target.mTabViews = null;

    novelTabView.setOnClickListener(null);
    novelTabView = null;
    dataTabView.setOnClickListener(null);
    dataTabView = null;
    msgTabView.setOnClickListener(null);
    msgTabView = null;
    mineTabView.setOnClickListener(null);
    mineTabView = null;
  }
}
