/*
 * Wires the five text views of a SubAdapter row into its ViewHolder fields, and unbind nulls them
 * again. Each lookup throws if the id is missing from the row or the view is not a TextView, so
 * the row layout must hold all five ids.
 */
package com.dalratix.apphome.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratix.apphome.R;

public class SubAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SubAdapter.ViewHolder target;

    @UiThread
    public SubAdapter$ViewHolder_ViewBinding(SubAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvChapter = Utils.findRequiredViewAsType(source, R.id.tv_chapter, "field 'tvChapter'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvSub = Utils.findRequiredViewAsType(source, R.id.tv_sub, "field 'tvSub'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SubAdapter.ViewHolder target = this.target;
        // unbind works once: after it target is null, so a repeat call throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvChapter = null;
        target.tvTime = null;
        target.tvCount = null;
        target.tvPrice = null;
        target.tvSub = null;
    }
}
