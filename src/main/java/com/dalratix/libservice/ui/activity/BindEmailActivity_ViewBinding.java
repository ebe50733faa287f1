/*
 * Connects a BindEmailActivity to its layout: the constructor finds each required view by ID,
 * stores it in the activity's field, and gives four of them (tvCode, ivVisible, ivVisibleTwice,
 * tvBind) debounced click listeners that all call the activity's single onClick, which must tell
 * them apart by view ID. Those four views are also kept here so unbind can detach their listeners
 * after it has nulled the activity's fields. Binding must happen once the layout is in place,
 * because a missing ID fails the lookup, and unbind may run only once.
 */
package com.dalratix.libservice.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalratix.libservice.R;
import com.dalratix.libservice.component.common.BarView;

public class BindEmailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null and later uses that null as its already-cleared
     * check.
     */
    private BindEmailActivity activity;
    /**
     * Kept apart from the activity's own fields because unbind nulls those before it detaches the
     * listeners.
     */
    private View tvCodeView;
    private View ivVisibleView;
    private View ivVisibleTwiceView;
    private View tvBindView;

    @UiThread
    public BindEmailActivity_ViewBinding(BindEmailActivity target) {
        // Searches the whole window's decor view, so the activity's content view must already be
        // set or the first required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BindEmailActivity_ViewBinding(final BindEmailActivity target, View source) {
        this.activity = target;

        target.etMail = Utils.findRequiredViewAsType(source, R.id.et_mail, "field 'etMail'", EditText.class);
        target.etVerify = Utils.findRequiredViewAsType(source, R.id.et_verify, "field 'etVerify'", EditText.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        int tvCodeId = R.id.tv_code;
        // Looked up as a plain View first so the same reference can be cast into the activity
        // field, saved here and given the click listener.
        View tvCode = Utils.findRequiredView(source, tvCodeId, "field 'tvCode' and method 'onClick'");
        target.tvCode = Utils.castView(tvCode, tvCodeId, "field 'tvCode'", TextView.class);
        tvCodeView = tvCode;
        // ButterKnife's debouncing listener drops rapid repeat taps and hands the rest to doClick.
        tvCode.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        int ivVisibleId = R.id.iv_visible;
        View ivVisible = Utils.findRequiredView(source, ivVisibleId, "field 'ivVisible' and method 'onClick'");
        target.ivVisible = Utils.castView(ivVisible, ivVisibleId, "field 'ivVisible'", ImageView.class);
        ivVisibleView = ivVisible;
        ivVisible.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // findRequiredViewAsType throws if the ID is absent from the layout or the view is not of
        // the given class.
        target.etCodeTwice = Utils.findRequiredViewAsType(source, R.id.et_code_twice, "field 'etCodeTwice'", EditText.class);
        int ivVisibleTwiceId = R.id.iv_visible_twice;
        View ivVisibleTwice = Utils.findRequiredView(source, ivVisibleTwiceId, "field 'ivVisibleTwice' and method 'onClick'");
        target.ivVisibleTwice = Utils.castView(ivVisibleTwice, ivVisibleTwiceId, "field 'ivVisibleTwice'", ImageView.class);
        ivVisibleTwiceView = ivVisibleTwice;
        ivVisibleTwice.setOnClickListener(new DebouncingOnClickListener() {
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

        // These three views get no listeners, so unbind only has to null their fields.
        target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", BarView.class);
        target.rlPsw  = Utils.findRequiredViewAsType(source, R.id.rl_psw, "field 'rlPsw'", RelativeLayout.class);
        target.rlConfirm = Utils.findRequiredViewAsType(source, R.id.rl_confirm, "field 'rlConfirm'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        BindEmailActivity target = this.activity;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.activity = null;

        // After this, any code in the activity that touches these fields gets a
        // NullPointerException, so view access must stop once bindings are cleared.
        target.etMail = null;
        target.etVerify = null;
        target.tvCount = null;
        target.tvCode = null;
        target.etCode = null;
        target.ivVisible = null;
        target.etCodeTwice = null;
        target.ivVisibleTwice = null;
        target.tvBind = null;
        target.barView = null;
        target.rlPsw  = null;
        target.rlConfirm = null;

        // Removing each listener drops its reference to the final target, so the activity is no
        // longer reachable through these views.
        tvCodeView.setOnClickListener(null);
        tvCodeView = null;
        ivVisibleView.setOnClickListener(null);
        ivVisibleView = null;
        ivVisibleTwiceView.setOnClickListener(null);
        ivVisibleTwiceView = null;
        tvBindView.setOnClickListener(null);
        tvBindView = null;
    }
}
