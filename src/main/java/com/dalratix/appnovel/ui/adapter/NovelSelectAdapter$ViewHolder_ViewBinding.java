/*
 * Wires the single text field of a NovelSelectAdapter.ViewHolder to its view in an inflated row,
 * and clears it again on unbind so the holder no longer references the view tree.
 */
package com.dalratix.appnovel.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratix.appnovel.R;

public class NovelSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NovelSelectAdapter.ViewHolder holder;

  @UiThread
  public NovelSelectAdapter$ViewHolder_ViewBinding(NovelSelectAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    // The lookup throws if the row layout lacks this id or the view is not a TextView, and the
    // quoted field name appears in that error.
    holder.tvNovel = Utils.findRequiredViewAsType(source, R.id.tv_novel, "field 'tvNovel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NovelSelectAdapter.ViewHolder holder = this.holder;
    // A second unbind finds the holder already nulled and throws, so each binding can be released
    // only once.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.tvNovel = null;
  }
}
