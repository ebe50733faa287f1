/*
 * Wires the three text views of a BottomTipDialog and their clicks. Each view is looked up in the
 * source, cast to TextView, stored on the dialog and given a debounced listener that forwards to
 * the dialog's onClick. The view references are also kept here, so unbind can detach the listeners
 * and clear every bound field. Building with only the dialog uses the dialog itself as the lookup
 * source.
 */
package com.dalratix.libservice.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalratix.libservice.R;

public class BottomTipDialog_ViewBinding implements Unbinder {
    private BottomTipDialog target;
    private View optionView;
    private View otherView;
    private View cancelView;

    @UiThread
    public BottomTipDialog_ViewBinding(BottomTipDialog target) {
        // The dialog is passed as the source View, so it must itself be a View, and the lookups
        // search inside it.
        this(target, target);
    }

    @Override
    @CallSuper
    public void unbind() {
        BottomTipDialog dialog = this.target;
        if (dialog == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            dialog.tvOption = null;
            dialog.tvOther = null;
            dialog.tvCancel = null;
            // Listeners are removed before the references are dropped, so the views no longer call
            // into the released dialog.
            this.optionView.setOnClickListener(null);
            this.optionView = null;
            this.otherView.setOnClickListener(null);
            this.otherView = null;
            this.cancelView.setOnClickListener(null);
            this.cancelView = null;
        }
    }

    @UiThread
    public BottomTipDialog_ViewBinding(final BottomTipDialog target, View source) {
        this.target = target;
        int viewId = R.id.tv_option;
        // Throws if the source has no view with this id; the description names the field and
        // method in that error.
        View view = Utils.findRequiredView(source, viewId, "field 'tvOption' and method 'onClick'");
        target.tvOption = Utils.castView(view, viewId, "field 'tvOption'", TextView.class);
        this.optionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        viewId = R.id.tv_other;
        view = Utils.findRequiredView(source, viewId, "field 'tvOther' and method 'onClick'");
        target.tvOther = Utils.castView(view, viewId, "field 'tvOther'", TextView.class);
        this.otherView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        viewId = R.id.tv_cancel;
        view = Utils.findRequiredView(source, viewId, "field 'tvCancel' and method 'onClick'");
        target.tvCancel = Utils.castView(view, viewId, "field 'tvCancel'", TextView.class);
        this.cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }
}
