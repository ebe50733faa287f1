/*
 * Links DraftFragment's list, refresh layout, empty layout and draft button fields to views found
 * by id under the given root, and forwards draft button clicks to DraftFragment.onClick. A lookup
 * fails when its view is missing or has another type. unbind reverses this work and throws if it
 * is called twice.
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
import com.dalratix.libbase.widget.recycler.MyRecyclerView;
import com.dalratix.libbase.widget.refresh.MyRefreshLayout;

public class DraftFragment_ViewBinding implements Unbinder {
  private DraftFragment target;

  /**
   * Held apart from target.tvDraft so the listener can still be removed after the fragment field
   * is nulled.
   */
  private View tvDraftView;

  @UiThread
  public DraftFragment_ViewBinding(final DraftFragment target, View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    // The view is stored and cast in one expression, so the same instance receives the click
    // listener below.
    target.tvDraft = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_draft, "field 'tvDraft' and method 'onClick'"), R.id.tv_draft, "field 'tvDraft'", TextView.class);
    tvDraftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DraftFragment target = this.target;
    // Target is nulled on the first unbind, so a repeat call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.mFreshView = null;
    target.llEmpty = null;
    target.tvDraft = null;

    // Clearing the listener drops the anonymous class's reference to the fragment.
    tvDraftView.setOnClickListener(null);
    tvDraftView = null;
  }
}
