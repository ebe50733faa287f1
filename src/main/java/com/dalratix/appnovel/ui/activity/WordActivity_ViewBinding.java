/*
 * Wires WordActivity's views and click handling by looking up each view by id under a root view
 * and assigning it to the matching activity field. Four of those views also get debouncing click
 * listeners that all forward to the activity's single onClick method. The binding keeps its own
 * references to those four views so unbind can later detach the listeners. Construct it once after
 * the activity's layout is in place, and call unbind at most once; a second call throws.
 */
package com.dalratix.appnovel.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalratix.appnovel.R;
import com.dalratix.appnovel.component.WordEditText;

public class WordActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared and is what the guard in
   * unbind checks.
   */
  private WordActivity target;

  /**
   * These four view references exist only so unbind can remove listeners from the same view
   * objects after the activity's fields have been nulled.
   */
  private View cancelView;

  private View confirmView;

  private View userView;

  private View bookView;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be
   * set, or the required lookups below throw.
   */
  @UiThread
  public WordActivity_ViewBinding(WordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WordActivity_ViewBinding(final WordActivity target, View source) {
    this.target = target;

    // Reused as scratch for each clickable view, because each of those needs both a typed field
    // and a listener.
    View view;
    // Butter Knife's required lookup throws IllegalStateException if the id is missing; the quoted
    // field text only appears in that error message.
    target.etWord = Utils.findRequiredViewAsType(source, R.id.et_word, "field 'etWord'", WordEditText.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.scContent = Utils.findRequiredViewAsType(source, R.id.sc_content, "field 'scContent'", ScrollView.class);
    // Lookup and cast are separate here so the untyped view can also be stored and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled; all four listeners call the same onClick, so the activity tells them apart by the
    // view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llTools = Utils.findRequiredViewAsType(source, R.id.ll_tools, "field 'llTools'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_user, "field 'ivUser' and method 'onClick'");
    target.ivUser = Utils.castView(view, R.id.iv_user, "field 'ivUser'", ImageView.class);
    userView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_book, "field 'ivBook' and method 'onClick'");
    target.ivBook = Utils.castView(view, R.id.iv_book, "field 'ivBook'", ImageView.class);
    bookView = view;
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
    WordActivity target = this.target;
    // Guards against a second unbind, since the fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etWord = null;
    target.llContent = null;
    target.scContent = null;
    target.tvCancel = null;
    target.tvConfirm = null;
    target.llTools = null;
    target.ivUser = null;
    target.ivBook = null;

    // Listeners are removed through the stored views because the activity's fields were just
    // cleared.
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    userView.setOnClickListener(null);
    userView = null;
    bookView.setOnClickListener(null);
    bookView = null;
  }
}
