/*
 * Butter Knife binding for TipDialog. It finds tv_title and tv_yes in the source view, stores them
 * in the dialog's fields, and routes clicks on tv_yes through a debouncing listener to
 * TipDialog.onClick. unbind clears the fields and the click listener, and it throws if called a
 * second time.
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

public class TipDialog_ViewBinding implements Unbinder {
    private TipDialog target;

    /**
     * Kept so that unbind can remove the click listener, which holds a reference to the dialog.
     */
    private View yesView;

    @UiThread
    public TipDialog_ViewBinding(TipDialog target) {
        this(target, target);
    }

    @UiThread
    public TipDialog_ViewBinding(final TipDialog target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_yes, "field 'tvYes' and method 'onClick'");
        target.tvYes = Utils.castView(view, R.id.tv_yes, "field 'tvYes'", TextView.class);
        yesView = view;
        // DebouncingOnClickListener drops taps that arrive in quick succession, so a fast double
        // tap does not run onClick twice.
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
        TipDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that a repeated unbind hits the null check above.
        this.target = null;

        target.tvTitle = null;
        target.tvYes = null;

        yesView.setOnClickListener(null);
        yesView = null;
    }
}
