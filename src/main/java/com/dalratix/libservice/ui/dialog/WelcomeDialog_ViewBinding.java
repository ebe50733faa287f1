/*
 * Butter Knife binding for WelcomeDialog. It looks up five views in the source view and stores
 * them in the dialog's fields, and it wires tv_no and tv_yes to the dialog's single onClick, which
 * tells them apart by id. unbind nulls all five fields, detaches both click listeners and throws
 * if called again.
 */
package com.dalratix.libservice.ui.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalratix.libservice.R;

public class WelcomeDialog_ViewBinding implements Unbinder {
    private WelcomeDialog target;

    /**
     * noView and yesView are kept only so that unbind can remove their click listeners, which hold
     * the dialog.
     */
    private View noView;

    private View yesView;

    @UiThread
    public WelcomeDialog_ViewBinding(WelcomeDialog target) {
        this(target, target);
    }

    @UiThread
    public WelcomeDialog_ViewBinding(final WelcomeDialog target, View source) {
        this.target = target;

        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.cbPrivacy = Utils.findRequiredViewAsType(source, R.id.cb_privacy, "field 'cbPrivacy'", CheckBox.class);
        target.llCheck = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'llCheck'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_no, "field 'tvNo' and method 'onClick'");
        target.tvNo = Utils.castView(view, R.id.tv_no, "field 'tvNo'", TextView.class);
        noView = view;
        // Each debouncing listener ignores taps that come in quick succession, so a double tap on
        // agree cannot call onConfirm twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_yes, "field 'tvYes' and method 'onClick'");
        target.tvYes = Utils.castView(view, R.id.tv_yes, "field 'tvYes'", TextView.class);
        yesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        WelcomeDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind fail the null check instead of touching the
        // views again.
        this.target = null;

        target.tvContent = null;
        target.cbPrivacy = null;
        target.llCheck = null;
        target.tvNo = null;
        target.tvYes = null;

        // Removing the listeners drops the views' references to the dialog.
        noView.setOnClickListener(null);
        noView = null;
        yesView.setOnClickListener(null);
        yesView = null;
    }
}
