/*
 * Binds RegisterPhoneActivity's twelve view fields to views found by id under the given root, and
 * gives six of them a debouncing click listener that forwards to the activity's onClick. Every
 * lookup is required, so the constructor can only succeed once the activity's layout is in place.
 * unbind clears the fields and detaches the listeners, and it can run only once per binding.
 */
package com.dalratix.libservice.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalratix.libservice.R;

/**
 * Keeps the target and the six clickable views so that unbind detaches exactly the listeners the
 * constructor attached.
 */
public class RegisterPhoneActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private RegisterPhoneActivity target;

    private View tvCodeView;
    private View ivVisibleView;
    private View ivVisibleTwiceView;
    private View tvSwitchView;
    private View tvRegisterView;
    private View ivPrivacyView;

    @UiThread
    public RegisterPhoneActivity_ViewBinding(RegisterPhoneActivity target) {
        // Uses the window's decor view as the search root, so the whole activity hierarchy is
        // searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterPhoneActivity_ViewBinding(final RegisterPhoneActivity target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is not an EditText; the quoted description names
        // the field in that error.
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etVerify = Utils.findRequiredViewAsType(source, R.id.et_verify, "field 'etVerify'", EditText.class);
        View view;
        // Looked up untyped first so the same view can be cast into the field and also kept for
        // its listener.
        view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onClick'");
        target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
        tvCodeView = view;
        // The debouncing listener filters rapid repeated taps before delegating to onClick, which
        // then dispatches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_visible, "field 'ivVisible' and method 'onClick'");
        target.ivVisible = Utils.castView(view, R.id.iv_visible, "field 'ivVisible'", ImageView.class);
        ivVisibleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.etCodeTwice = Utils.findRequiredViewAsType(source, R.id.et_code_twice, "field 'etCodeTwice'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_visible_twice, "field 'ivVisibleTwice' and method 'onClick'");
        target.ivVisibleTwice = Utils.castView(view, R.id.iv_visible_twice, "field 'ivVisibleTwice'", ImageView.class);
        ivVisibleTwiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_switch, "field 'tvSwitch' and method 'onClick'");
        target.tvSwitch = Utils.castView(view, R.id.tv_switch, "field 'tvSwitch'", TextView.class);
        tvSwitchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onClick'");
        target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
        tvRegisterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_privacy, "field 'ivPrivacy' and method 'onClick'");
        target.ivPrivacy = Utils.castView(view, R.id.iv_privacy, "field 'ivPrivacy'", ImageView.class);
        ivPrivacyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tvPrivacy and tvCount get no listener: the privacy links handle their own taps through
        // spans, and tvCount only shows the countdown.
        target.tvPrivacy = Utils.findRequiredViewAsType(source, R.id.tv_privacy, "field 'tvPrivacy'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RegisterPhoneActivity target = this.target;
        // A second call fails fast instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views.
        target.etPhone = null;
        target.etVerify = null;
        target.tvCode = null;
        target.etCode = null;
        target.ivVisible = null;
        target.etCodeTwice = null;
        target.ivVisibleTwice = null;
        target.tvSwitch = null;
        target.tvRegister = null;
        target.ivPrivacy = null;
        target.tvPrivacy = null;
        target.tvCount = null;

        // Each listener is removed before its view reference is dropped, so the views no longer
        // hold anonymous listeners that point at the target.
        tvCodeView.setOnClickListener(null);
        tvCodeView = null;
        ivVisibleView.setOnClickListener(null);
        ivVisibleView = null;
        ivVisibleTwiceView.setOnClickListener(null);
        ivVisibleTwiceView = null;
        tvSwitchView.setOnClickListener(null);
        tvSwitchView = null;
        tvRegisterView.setOnClickListener(null);
        tvRegisterView = null;
        ivPrivacyView.setOnClickListener(null);
        ivPrivacyView = null;
    }
}
