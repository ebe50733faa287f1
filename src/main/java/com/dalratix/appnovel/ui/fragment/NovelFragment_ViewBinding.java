/*
 * Binds NovelFragment's views from an inflated source view and routes the clicks of four of them
 * to the fragment's single onClick method. The constructor looks each view up by id, casts it to
 * the field's type and assigns it to the fragment. Clickable views are also held here so unbind
 * can detach their listeners. unbind reverses both steps, and a second call throws because target
 * is already null.
 */
package com.dalratix.appnovel.ui.fragment;

import android.view.View;
import android.widget.ImageView;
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

public class NovelFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its being null is what marks the bindings as cleared.
   */
  private NovelFragment target;

  /**
   * Kept only so unbind can remove the click listener, which captures the fragment.
   */
  private View ivAddView;

  private View ivEssayView;

  private View tvCreateView;

  private View tvEditorView;

  @UiThread
  public NovelFragment_ViewBinding(final NovelFragment target, View source) {
    this.target = target;

    View view;
    // Throws if source has no view with this id; the description string is used in that error
    // message.
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onClick'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, then forwards to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views share this onClick, so the fragment must tell them apart by the
        // id of p0.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_essay, "field 'ivEssay' and method 'onClick'");
    target.ivEssay = Utils.castView(view, R.id.iv_essay, "field 'ivEssay'", ImageView.class);
    ivEssayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Not clickable, so a single lookup-and-cast call is enough and no view reference is kept
    // here.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_create, "field 'tvCreate' and method 'onClick'");
    target.tvCreate = Utils.castView(view, R.id.tv_create, "field 'tvCreate'", TextView.class);
    tvCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_editor, "field 'tvEditor' and method 'onClick'");
    target.tvEditor = Utils.castView(view, R.id.tv_editor, "field 'tvEditor'", TextView.class);
    tvEditorView = view;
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
    NovelFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAdd = null;
    target.ivEssay = null;
    target.rvList = null;
    target.mFreshView = null;
    target.tvCreate = null;
    target.tvEditor = null;
    target.llEmpty = null;

    // Removing the listener drops the anonymous class's reference to the fragment, which nulling
    // ivAddView alone would not do.
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    ivEssayView.setOnClickListener(null);
    ivEssayView = null;
    tvCreateView.setOnClickListener(null);
    tvCreateView = null;
    tvEditorView.setOnClickListener(null);
    tvEditorView = null;
  }
}
