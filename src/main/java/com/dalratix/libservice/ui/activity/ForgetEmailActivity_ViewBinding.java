/*
 * Binds ForgetEmailActivity's five @BindView fields by looking up their IDs in a source view, and
 * routes debounced clicks on tvCode and tvNext to the activity's onClick, which branches on the
 * view ID. References to those two views are kept here so unbind can remove their listeners after
 * clearing the activity's fields, and unbind throws if the bindings were already cleared.
 */
package com.dalratix.libservice.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalratix.libservice.R;

public class ForgetEmailActivity_ViewBinding implements Unbinder {
    private ForgetEmailActivity activity;
    private View tvCodeView;
    private View tvNextView;

    @UiThread
    public ForgetEmailActivity_ViewBinding(ForgetEmailActivity target) {
        // Searches the window's decor view, so it must run after the activity's layout is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ForgetEmailActivity_ViewBinding(final ForgetEmailActivity target, View source) {
        this.activity = target;

        target.etMail = Utils.findRequiredViewAsType(source, R.id.et_mail, "field 'etMail'", EditText.class);
        target.etVerify = Utils.findRequiredViewAsType(source, R.id.et_verify, "field 'etVerify'", EditText.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        int tvCodeId = R.id.tv_code;
        View tvCode = Utils.findRequiredView(source, tvCodeId, "field 'tvCode' and method 'onClick'");
        target.tvCode = Utils.castView(tvCode, tvCodeId, "field 'tvCode'", TextView.class);
        tvCodeView = tvCode;
        // The listener holds the final target, so the activity stays reachable from this view
        // until unbind detaches it.
        tvCode.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        int tvNextId = R.id.tv_next;
        View tvNext = Utils.findRequiredView(source, tvNextId, "field 'tvNext' and method 'onClick'");
        target.tvNext = Utils.castView(tvNext, tvNextId, "field 'tvNext'", TextView.class);
        tvNextView = tvNext;
        tvNext.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ForgetEmailActivity target = this.activity;
        // A null activity means unbind already ran, and a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.activity = null;

        target.etMail = null;
        target.etVerify = null;
        target.tvCount = null;
        target.tvCode = null;
        target.tvNext = null;

        // The listeners are removed through the saved references because the activity's fields
        // were nulled just above.
        tvCodeView.setOnClickListener(null);
        tvCodeView = null;
        tvNextView.setOnClickListener(null);
        tvNextView = null;
    }
}
