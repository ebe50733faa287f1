/*
 * Binds PublishedFragment's list, refresh layout, empty-state layout and draft button from a
 * source view, and forwards draft clicks to the fragment's onClick. unbind clears the fragment's
 * fields and detaches that listener, and it throws if called a second time.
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

public class PublishedFragment_ViewBinding implements Unbinder {
  private PublishedFragment target;

  /**
   * Only the draft view is clickable, so it alone is kept here for listener removal in unbind.
   */
  private View tvDraftView;

  @UiThread
  public PublishedFragment_ViewBinding(final PublishedFragment target, View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    // Looked up first and cast separately so the raw view can receive the listener below; a
    // missing id throws.
    view = Utils.findRequiredView(source, R.id.tv_draft, "field 'tvDraft' and method 'onClick'");
    target.tvDraft = Utils.castView(view, R.id.tv_draft, "field 'tvDraft'", TextView.class);
    tvDraftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishedFragment target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.tvDraft = null;
    target.llEmpty = null;
    target.mFreshView = null;

    tvDraftView.setOnClickListener(null);
    tvDraftView = null;
  }
}
