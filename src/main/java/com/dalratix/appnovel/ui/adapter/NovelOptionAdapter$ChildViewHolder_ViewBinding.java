/*
 * Sets the tvType and rlType fields of a NovelOptionAdapter.ChildViewHolder from a child row view
 * when ButterKnife.bind runs, and nulls them again in unbind.
 */
package com.dalratix.appnovel.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratix.appnovel.R;

public class NovelOptionAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  private NovelOptionAdapter.ChildViewHolder holder;

  @UiThread
  public NovelOptionAdapter$ChildViewHolder_ViewBinding(NovelOptionAdapter.ChildViewHolder target,
                                                        View source) {
    this.holder = target;

    // Throws if either id is missing from the row or its view has another type, so the child
    // layout must keep both.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.rlType = Utils.findRequiredViewAsType(source, R.id.rl_type, "field 'rlType'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NovelOptionAdapter.ChildViewHolder target = holder;
    // Clearing the holder first means a second unbind throws instead of repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    holder = null;

    target.tvType = null;
    target.rlType = null;
  }
}
