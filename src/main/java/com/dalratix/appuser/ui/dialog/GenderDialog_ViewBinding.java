/*
 * Finds the three gender options and the cancel row inside the dialog. It stores each one in the
 * dialog's field and attaches a debounced listener that calls GenderDialog.onClick with the tapped
 * view. onClick tells the four apart by view id. It keeps its own reference to each clickable view
 * because unbind nulls the dialog fields before detaching the listeners.
 */
package com.dalratix.appuser.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalratix.appuser.R;

/**
 * Binds the three options and the cancel row and routes their clicks to onClick.
 */
public class GenderDialog_ViewBinding implements Unbinder {
    private GenderDialog target;
    private View optionView;
    private View otherView;
    private View optionThirdView;
    private View cancelView;

    @UiThread
    public GenderDialog_ViewBinding(GenderDialog target) {
        // The dialog is itself a View, so it acts as its own lookup root. The lookups succeed only
        // once the dialog's layout has been added to it.
        this(target, target);
    }

    @UiThread
    public GenderDialog_ViewBinding(final GenderDialog target, View source) {
        this.target = target;

        View view;
        // Throws, naming this field and method, if the dialog layout has no tv_option.
        view = Utils.findRequiredView(source, R.id.tv_option, "field 'tvOption' and method 'onClick'");
        target.tvOption = Utils.castView(view, R.id.tv_option, "field 'tvOption'", TextView.class);
        optionView = view;
        // The debounced listener keeps a quick double tap from sending two selections.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_other, "field 'tvOther' and method 'onClick'");
        target.tvOther = Utils.castView(view, R.id.tv_other, "field 'tvOther'", TextView.class);
        otherView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The third option is wired the same way; its id is what the listener reports for that
        // choice.
        view = Utils.findRequiredView(source, R.id.tv_option_third, "field 'tvOptionThird' and method 'onClick'");
        target.tvOptionThird = Utils.castView(view, R.id.tv_option_third, "field 'tvOptionThird'", TextView.class);
        optionThirdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Cancel goes to the same onClick, which dismisses without notifying the listener for this
        // id.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GenderDialog target = this.target;
        // The first call nulls target, so any later call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvOption = null;
        target.tvOther = null;
        target.tvOptionThird = null;
        target.tvCancel = null;

        // Each listener holds the dialog, so detaching them stops the views from referencing it
        // after unbind.
        optionView.setOnClickListener(null);
        optionView = null;
        otherView.setOnClickListener(null);
        otherView = null;
        optionThirdView.setOnClickListener(null);
        optionThirdView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
