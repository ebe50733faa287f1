/*
 * Connects a BindPhoneActivity to its layout: six views are looked up by ID into the activity's
 * fields, and tvCode and tvBind get debounced listeners that both call the activity's onClick,
 * which must distinguish them by view ID. unbind nulls the fields, then detaches the two listeners
 * through references kept here, and throws if called a second time.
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
import com.dalratix.libservice.component.common.BarView;

public class BindPhoneActivity_ViewBinding implements Unbinder {
    private BindPhoneActivity activity;
    private View tvCodeView;
    private View tvBindView;

    @UiThread
    public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must be
        // set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
        this.activity = target;

        // findRequiredViewAsType throws if the ID is absent or the view is not of the given class.
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etVerify = Utils.findRequiredViewAsType(source, R.id.et_verify, "field 'etVerify'", EditText.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        int tvCodeId = R.id.tv_code;
        View tvCode = Utils.findRequiredView(source, tvCodeId, "field 'tvCode' and method 'onClick'");
        target.tvCode = Utils.castView(tvCode, tvCodeId, "field 'tvCode'", TextView.class);
        tvCodeView = tvCode;
        tvCode.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        int tvBindId = R.id.tv_bind;
        View tvBind = Utils.findRequiredView(source, tvBindId, "field 'tvBind' and method 'onClick'");
        target.tvBind = Utils.castView(tvBind, tvBindId, "field 'tvBind'", TextView.class);
        tvBindView = tvBind;
        tvBind.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", BarView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        BindPhoneActivity target = this.activity;
        // The activity reference being null is the only sign that unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.activity = null;

        target.etPhone = null;
        target.etVerify = null;
        target.tvCount = null;
        target.tvCode = null;
        target.tvBind = null;
        target.barView = null;

        // The activity fields are already null here, so the listeners are removed through this
        // object's own view references.
        tvCodeView.setOnClickListener(null);
        tvCodeView = null;
        tvBindView.setOnClickListener(null);
        tvBindView = null;
    }
}
