/*
 * Runs a password change form. The old password and the new one, entered twice, feed a combined
 * check that enables the confirm button once all three are non-empty. Confirm shows a loading
 * indicator and passes the three values to the presenter's updatePsw. onUpdate dismisses the
 * indicator and closes the screen, while onError dismisses it and shows the message. Each field
 * has an eye toggle for masking, and the forget link opens a bottom dialog that leads to phone or
 * mail recovery.
 */
package com.dalratix.libservice.ui.activity;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dalratix.libbase.base.activity.BasePresenterActivity;
import com.dalratix.libbase.base.dialog.BaseBottomDialog;
import com.dalratix.libservice.R;
import com.dalratix.libservice.R2;
import com.dalratix.libservice.helper.DialogHelper;
import com.dalratix.libservice.ui.contract.ResetContract;
import com.dalratix.libservice.ui.dialog.CommonBottomDialog;
import com.dalratix.libservice.ui.presenter.ResetPresenter;
import com.jakewharton.rxbinding4.widget.RxTextView;

import io.reactivex.rxjava3.core.Observable;

import click.ClickGuard;

@Route(path = "/service/reset")
public class ResetActivity extends BasePresenterActivity<ResetPresenter> implements ResetContract.IView {

    @BindView(R2.id.et_pre)
    EditText etPre;
    @BindView(R2.id.iv_pre)
    ImageView ivPre;
    @BindView(R2.id.et_code)
    EditText etCode;
    @BindView(R2.id.iv_visible)
    ImageView ivVisible;
    @BindView(R2.id.et_code_twice)
    EditText etCodeTwice;
    @BindView(R2.id.iv_visible_twice)
    ImageView ivVisibleTwice;
    @BindView(R2.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R2.id.tv_forget)
    TextView tvForget;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reset;
    }

    @Override
    protected void initListener() {
        super.initListener();
        // combineLatest waits for all three streams. textChanges emits the current text on
        // subscription, so the button state is computed right away and again on each later edit.
        Observable.combineLatest(
                RxTextView.textChanges(etPre),
                RxTextView.textChanges(etCode),
                RxTextView.textChanges(etCodeTwice),
                (pre, code, codeTwice) -> validateResetForm(pre, code, codeTwice))
                .subscribe(this::updateConfirmState);
    }

    @Override
    protected void initView() {
        etPre.requestFocus();
        // Disabled until the first validation result arrives.
        setConfirmEnabled(false);
    }

    @OnClick({R2.id.iv_pre,R2.id.iv_visible, R2.id.iv_visible_twice, R2.id.tv_confirm, R2.id.tv_forget})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_pre) {
            ivPre.setSelected(!ivPre.isSelected());
            // Selected means the old password is shown as plain text.
            etPre.setTransformationMethod(ivPre.isSelected() ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            // Puts the cursor back at the end after switching the transformation.
            etPre.setSelection(etPre.getEditableText().toString().length());
        }else if (id == R.id.iv_visible) {
            ivVisible.setSelected(!ivVisible.isSelected());
            etCode.setTransformationMethod(ivVisible.isSelected() ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            etCode.setSelection(etCode.getEditableText().toString().length());
        } else if (id == R.id.iv_visible_twice) {
            ivVisibleTwice.setSelected(!ivVisibleTwice.isSelected());
            etCodeTwice.setTransformationMethod(ivVisibleTwice.isSelected() ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            etCodeTwice.setSelection(etCodeTwice.getEditableText().toString().length());
        } else if (id == R.id.tv_confirm) {
            // Guarded against repeated taps. The loading indicator shown here is dismissed in
            // onError or onUpdate.
            if (ClickGuard.getInstance().canClick()) {
                KeyboardUtils.hideSoftInput(this);
                showLoading("修改密码中...");
                getPresenter().updatePsw(etPre.getEditableText().toString(),
                        etCode.getEditableText().toString(), etCodeTwice.getEditableText().toString()
                );
            }
        } else if (id == R.id.tv_forget) {
            // The dialog's confirm action opens the phone recovery route and its cancel action
            // opens the mail one. This screen is not finished and stays underneath.
            DialogHelper.showDefaultBottomDialog(this, new CommonBottomDialog(this, "手机号找回", "邮箱找回", new BaseBottomDialog.OnCommonListener() {
                @Override
                public void onConfirm() {
                    ARouter.getInstance().build("/service/forget_phone").navigation();
                }

                @Override
                public void onCancel() {
                    ARouter.getInstance().build("/service/forget_mail").navigation();
                }
            }));
        }
    }

    /**
     * Checks only that each field is non-empty, so a single character in each of the three fields
     * already enables confirm.
     */
    private static Boolean validateResetForm(CharSequence pre, CharSequence  code, CharSequence codeTwice) throws Throwable {
        return !TextUtils.isEmpty(code)
                && !TextUtils.isEmpty(pre)
                && !TextUtils.isEmpty(codeTwice);
    }

    @Override
    public void onError(String msg) {
        dismissLoading();
        ToastUtils.showShort(msg);
    }

    @Override
    public void onUpdate() {
        // Loading is dismissed before finish so the indicator is not left showing.
        dismissLoading();
        finish();
    }

    private void updateConfirmState(Boolean enabled) throws Throwable {
        // The combined validation result maps straight onto the button state.
        setConfirmEnabled(enabled);
    }

    private void setConfirmEnabled(boolean enabled) {
        // Same dimming rule as the register screen: full opacity when enabled, 0.4 when not.
        tvConfirm.setAlpha(enabled ? 1f : 0.4f);
        tvConfirm.setEnabled(enabled);
    }
}
