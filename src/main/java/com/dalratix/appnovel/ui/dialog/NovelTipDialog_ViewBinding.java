/*
 * Looks up the tip dialog's progress text view by id, and clears it when unbind is called. There
 * are no click listeners to attach or remove.
 */
package com.dalratix.appnovel.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratix.appnovel.R;

public class NovelTipDialog_ViewBinding implements Unbinder {
  private NovelTipDialog target;

  @UiThread
  public NovelTipDialog_ViewBinding(NovelTipDialog target) {
    // The dialog is searched as its own view tree, so the lookup runs inside the dialog's layout.
    this(target, target);
  }

  @UiThread
  public NovelTipDialog_ViewBinding(NovelTipDialog target, View source) {
    this.target = target;

    // Throws if tv_progress is missing or is not a TextView.
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NovelTipDialog target = this.target;
    // Only one unbind is allowed, and a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProgress = null;
  }
}
