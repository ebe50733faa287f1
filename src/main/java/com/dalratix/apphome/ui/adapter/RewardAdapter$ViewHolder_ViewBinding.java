/*
 * Wires the six text views of a reward list row into the RewardAdapter.ViewHolder fields, and
 * unbind clears them again. The constructor looks up each id in the row view and assigns it;
 * unbind nulls the same fields and may run only once per binding.
 */
package com.dalratix.apphome.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratix.apphome.R;

public class RewardAdapter$ViewHolder_ViewBinding implements Unbinder {
    private RewardAdapter.ViewHolder target;

    @UiThread
    public RewardAdapter$ViewHolder_ViewBinding(RewardAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the row or the view is not a
        // TextView; the quoted string names the field in that error.
        target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tvItem'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        RewardAdapter.ViewHolder target = this.target;
        // A second unbind fails here because the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvUser = null;
        target.tvTime = null;
        target.tvItem = null;
        target.tvCount = null;
        target.tvPrice = null;
        target.tvAll = null;
    }
}
