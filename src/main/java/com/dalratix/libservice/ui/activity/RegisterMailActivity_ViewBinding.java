/*
 * Connects RegisterMailActivity to its layout. The constructor looks up each view by id in the
 * source view and stores it in the activity's field. For the six clickable views, it also installs
 * a DebouncingOnClickListener that forwards to the activity's onClick. This object keeps its own
 * references to those six views, so unbind can detach their listeners after it clears every
 * activity field. unbind must run only once, because a second call throws.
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

public class RegisterMailActivity_ViewBinding implements Unbinder {
    private RegisterMailActivity target;

    /**
     * Kept apart from the activity's fields because unbind nulls those fields before it removes
     * the listeners.
     */
    private View viewTvCode;
    private View viewIvVisibleTwice;
    private View viewIvVisible;
    private View viewTvRegister;
    private View viewIvPrivacy;
    private View viewTvSwitch;

    @UiThread
    public RegisterMailActivity_ViewBinding(RegisterMailActivity target) {
        // With no explicit source, the window's decor view is searched, which holds the whole
        // content layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterMailActivity_ViewBinding(final RegisterMailActivity target, View source) {
        this.target = target;

        // The findRequired helpers throw with the quoted description when the id is missing or the
        // view has the wrong type, so the layout and the field types must agree.
        target.etMail = Utils.findRequiredViewAsType(source, R.id.et_mail, "field 'etMail'", EditText.class);
        target.etVerify = Utils.findRequiredViewAsType(source, R.id.et_verify, "field 'etVerify'", EditText.class);
        // Each clickable view is fetched once as a plain View, then cast for the field and reused
        // for the listener.
        View view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onClick'");
        target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
        viewTvCode = view;
        // DebouncingOnClickListener drops rapid repeat clicks before they reach onClick. The
        // activity adds a ClickGuard check on top of this for the code and register buttons.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        // The local view variable is reused for each clickable view, so only the view fields keep
        // the references.
        view = Utils.findRequiredView(source, R.id.iv_visible, "field 'ivVisible' and method 'onClick'");
        target.ivVisible = Utils.castView(view, R.id.iv_visible, "field 'ivVisible'", ImageView.class);
        viewIvVisible = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.etCodeTwice = Utils.findRequiredViewAsType(source, R.id.et_code_twice, "field 'etCodeTwice'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_visible_twice, "field 'ivVisibleTwice' and method 'onClick'");
        target.ivVisibleTwice = Utils.castView(view, R.id.iv_visible_twice, "field 'ivVisibleTwice'", ImageView.class);
        viewIvVisibleTwice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_switch, "field 'tvSwitch' and method 'onClick'");
        target.tvSwitch = Utils.castView(view, R.id.tv_switch, "field 'tvSwitch'", TextView.class);
        viewTvSwitch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onClick'");
        target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
        viewTvRegister = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_privacy, "field 'ivPrivacy' and method 'onClick'");
        target.ivPrivacy = Utils.castView(view, R.id.iv_privacy, "field 'ivPrivacy'", ImageView.class);
        viewIvPrivacy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These two views get no listener, since tvPrivacy's taps are handled by the spans the
        // activity sets.
        target.tvPrivacy = Utils.findRequiredViewAsType(source, R.id.tv_privacy, "field 'tvPrivacy'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RegisterMailActivity target = this.target;
        // A null target means unbind already ran, so a second call fails here instead of touching
        // views that were already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so that the check above catches any later call.
        this.target = null;

        target.etMail = null;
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

        // Removing the listeners stops the views from holding the anonymous classes, which capture
        // the activity.
        viewTvCode.setOnClickListener(null);
        viewTvCode = null;
        viewIvVisible.setOnClickListener(null);
        viewIvVisible = null;
        viewIvVisibleTwice.setOnClickListener(null);
        viewIvVisibleTwice = null;
        viewTvSwitch.setOnClickListener(null);
        viewTvSwitch = null;
        viewTvRegister.setOnClickListener(null);
        viewTvRegister = null;
        viewIvPrivacy.setOnClickListener(null);
        viewIvPrivacy = null;
    }
}
