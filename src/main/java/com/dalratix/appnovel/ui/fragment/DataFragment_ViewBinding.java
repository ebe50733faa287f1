/*
 * Connects DataFragment's bound view fields to views found by id under a given root view, and
 * routes clicks on the novel label and the create button to DataFragment.onClick. Each lookup
 * fails when its view is missing or has another type. unbind later nulls the fields and detaches
 * both listeners, and it can succeed only once per binding.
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
import com.dalratix.appnovel.component.DataView;
import com.dalratix.libbase.widget.refresh.MyRefreshLayout;

public class DataFragment_ViewBinding implements Unbinder {
  private DataFragment target;

  /**
   * Kept so unbind can still remove the listener after the fragment's own field has been nulled.
   */
  private View tvNovelView;

  private View tvCreateView;

  @UiThread
  public DataFragment_ViewBinding(final DataFragment target, View source) {
    this.target = target;

    View view;
    target.tvNovel = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_novel, "field 'tvNovel' and method 'onClick'"), R.id.tv_novel, "field 'tvNovel'", TextView.class);
    tvNovelView = view;
    // The debouncing listener ignores a click that follows another too quickly, so a double tap
    // does not open the popup twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewData = Utils.findRequiredViewAsType(source, R.id.view_data, "field 'viewData'", DataView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tvCreate = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_create, "field 'tvCreate' and method 'onClick'"), R.id.tv_create, "field 'tvCreate'", TextView.class);
    tvCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataFragment target = this.target;
    // A second unbind throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the fragment holding no views once its layout is gone.
    target.tvNovel = null;
    target.viewData = null;
    target.mFreshView = null;
    target.llContent = null;
    target.tvCreate = null;
    target.llEmpty = null;

    // Removing the listener drops the anonymous class's hold on the fragment.
    tvNovelView.setOnClickListener(null);
    tvNovelView = null;
    tvCreateView.setOnClickListener(null);
    tvCreateView = null;
  }
}
