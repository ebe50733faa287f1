/*
 * Binds VolumeActivity's add button, list and refresh layout from a source view, routes add-button
 * clicks to the activity's onClick, and clears all of it in unbind. Each view is looked up by id
 * and written into the activity's fields, and a missing required view makes the bind throw. The
 * cleared activity reference makes a second unbind call throw.
 */
package com.dalratix.appnovel.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalratix.appnovel.R;
import com.dalratix.libbase.widget.recycler.MyRecyclerView;
import com.dalratix.libbase.widget.refresh.MyRefreshLayout;

public class VolumeActivity_ViewBinding implements Unbinder {
  private VolumeActivity activity;

  private View clickView;

  @UiThread
  public VolumeActivity_ViewBinding(VolumeActivity target) {
    // The search root is the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VolumeActivity_ViewBinding(final VolumeActivity target, View source) {
    this.activity = target;

    int viewId = R.id.iv_add;
    // Looked up untyped so one instance serves both the ivAdd field and the click listener.
    View view = Utils.findRequiredView(source, viewId, "field 'ivAdd' and method 'onClick'");
    target.ivAdd = Utils.castView(view, viewId, "field 'ivAdd'", ImageView.class);
    this.clickView = view;
    // Debounced so repeated fast taps on the add button don't each reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VolumeActivity target = this.activity;
    // Guards against unbinding twice.
    if (target == null){
      throw  new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;
    target.ivAdd = null;
    target.rvList = null;
    target.mFreshView = null;

    // Detaches the listener so the view no longer refers to the activity through it.
    this.clickView.setOnClickListener(null);
    this.clickView = null;

  }
}
