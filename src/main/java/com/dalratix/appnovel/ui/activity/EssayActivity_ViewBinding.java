/*
 * Looks up EssayActivity's list and refresh views by id from a root view and assigns them to its
 * fields; the one-argument constructor uses the window's decor view as that root. unbind clears
 * both fields and throws IllegalStateException if called a second time.
 */
package com.dalratix.appnovel.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratix.appnovel.R;
import com.dalratix.libbase.widget.recycler.MyRecyclerView;
import com.dalratix.libbase.widget.refresh.MyRefreshLayout;

public class EssayActivity_ViewBinding implements Unbinder {
  private EssayActivity target;

  @UiThread
  public EssayActivity_ViewBinding(EssayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EssayActivity_ViewBinding(EssayActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so a layout mismatch
    // fails at bind time.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EssayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.mFreshView = null;
  }
}
