/*
 * Binds the one list view of the book-choice dialog and clears it again on unbind.
 */
package com.dalratix.appnovel.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratix.appnovel.R;
import com.dalratix.libbase.widget.recycler.MyRecyclerView;

/**
 * Binds the book list of the dialog; the dialog itself is the root the id is searched from.
 */
public class NovelSelectDialog_ViewBinding implements Unbinder {
  private NovelSelectDialog target;

  @UiThread
  public NovelSelectDialog_ViewBinding(NovelSelectDialog target) {
    this(target, target);
  }

  @UiThread
  public NovelSelectDialog_ViewBinding(NovelSelectDialog target, View source) {
    this.target = target;

    // Throws when rv_list is missing or is not a MyRecyclerView.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NovelSelectDialog target = this.target;
    // A second unbind throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
  }
}
