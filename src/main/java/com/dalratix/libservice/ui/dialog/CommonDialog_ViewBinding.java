/*
 * Binds the title, message, tip and viewBlock views of a CommonDialog and wires its cancel and
 * confirm buttons to debounced listeners that call the dialog's onClick. The two button views are
 * kept here so unbind can detach their listeners, and unbind clears every bound field. Building
 * with only the dialog uses the dialog itself as the lookup source.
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

public class CommonDialog_ViewBinding implements Unbinder {
    private CommonDialog target;
    private View cancelView;
    private View confirmView;

    @UiThread
    public CommonDialog_ViewBinding(CommonDialog target) {
        // The dialog is passed as the source View, so it must itself be a View, and the lookups
        // search inside it.
        this(target, target);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommonDialog dialog = this.target;
        if (dialog == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            dialog.tvTitle = null;
            dialog.tvContent = null;
            dialog.tvCancel = null;
            dialog.tvConfirm = null;
            dialog.tvTip = null;
            dialog.viewBlock = null;
            // Listeners are removed before the references are dropped, so the buttons no longer
            // call into the released dialog.
            this.cancelView.setOnClickListener(null);
            this.cancelView = null;
            this.confirmView.setOnClickListener(null);
            this.confirmView = null;
        }
    }

    @UiThread
    public CommonDialog_ViewBinding(final CommonDialog target, View source) {
        this.target = target;
        // Every lookup is required, so a layout missing any of these ids throws while binding
        // instead of leaving a field null.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        int viewId = R.id.tv_cancel;
        View view = Utils.findRequiredView(source, viewId, "field 'tvCancel' and method 'onClick'");
        target.tvCancel = Utils.castView(view, viewId, "field 'tvCancel'", TextView.class);
        this.cancelView = view;
        // DebouncingOnClickListener ignores further clicks on any debounced view until the main
        // thread re-enables them after the current click, so a fast double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        viewId = R.id.tv_yes;
        view = Utils.findRequiredView(source, viewId, "field 'tvConfirm' and method 'onClick'");
        target.tvConfirm = Utils.castView(view, viewId, "field 'tvConfirm'", TextView.class);
        this.confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
        target.viewBlock = Utils.findRequiredView(source, R.id.view_block, "field 'viewBlock'");
    }
}
