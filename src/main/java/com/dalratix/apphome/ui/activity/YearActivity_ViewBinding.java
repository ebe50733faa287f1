/*
 * Fills YearActivity's tvEmpty, rvList, llData and mFreshView fields from views under a root view
 * and clears them in unbind, after which the binding holds no reference to the activity.
 */
package com.dalratix.apphome.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratix.apphome.R;
import com.dalratix.libbase.widget.recycler.MyRecyclerView;
import com.dalratix.libbase.widget.refresh.MyRefreshLayout;

public class YearActivity_ViewBinding implements Unbinder {
  private YearActivity target;

  @UiThread
  public YearActivity_ViewBinding(YearActivity target) {
    // Convenience form for activities: the decor view is the search root, so the content view must
    // be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YearActivity_ViewBinding(YearActivity target, View source) {
    this.target = target;

    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    target.llData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'llData'", LinearLayout.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YearActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the fields means a repeated unbind hits the check above and
    // throws instead of nulling twice.
    this.target = null;

    target.tvEmpty = null;
    target.rvList = null;
    target.llData = null;
    target.mFreshView = null;
  }
}
