/*
 * Binds the five text fields of a PublishAdapter.ChapterHolder (title, review state, blocked
 * marker, word count and time) to the views in a chapter row. On unbind it nulls them all, so the
 * holder no longer keeps the row's views.
 */
package com.dalratix.appnovel.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratix.appnovel.R;

public class PublishAdapter$ChapterHolder_ViewBinding implements Unbinder {
  private PublishAdapter.ChapterHolder holder;

  @UiThread
  public PublishAdapter$ChapterHolder_ViewBinding(PublishAdapter.ChapterHolder holder, View source) {
    this.holder = holder;

    // Each lookup throws if the row layout lacks the id or the view is not a TextView, and the
    // quoted field name appears in that error.
    holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    holder.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    holder.tvBlock = Utils.findRequiredViewAsType(source, R.id.tv_block, "field 'tvBlock'", TextView.class);
    holder.tvWord = Utils.findRequiredViewAsType(source, R.id.tv_word, "field 'tvWord'", TextView.class);
    holder.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishAdapter.ChapterHolder holder = this.holder;
    // This guards against a second unbind: the holder reference is cleared once, so a repeat call
    // throws.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.tvTitle = null;
    holder.tvState = null;
    holder.tvBlock = null;
    holder.tvWord = null;
    holder.tvTime = null;
  }
}
