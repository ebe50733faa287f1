/*
 * Assigns the three text views of a YearAdapter row to its ViewHolder fields, and unbind nulls
 * them again.
 */
package com.dalratix.apphome.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratix.apphome.R;

public class YearAdapter$ViewHolder_ViewBinding implements Unbinder {
    private YearAdapter.ViewHolder target;

    @UiThread
    public YearAdapter$ViewHolder_ViewBinding(YearAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing or the view is not a TextView; the quoted text
        // names the field in that message.
        target.tvChapter = Utils.findRequiredViewAsType(source, R.id.tv_chapter, "field 'tvChapter'", TextView.class);
        target.tvUv = Utils.findRequiredViewAsType(source, R.id.tv_uv, "field 'tvUv'", TextView.class);
        target.tvPv = Utils.findRequiredViewAsType(source, R.id.tv_pv, "field 'tvPv'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        YearAdapter.ViewHolder target = this.target;
        // Only one unbind is allowed; a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvChapter = null;
        target.tvUv = null;
        target.tvPv = null;
    }
}
