/*
 * Sets a new password for a phone or email account. The user types the password twice, and confirm
 * sends both entries, together with the account and verification code received as route
 * parameters, to PswPresenter. isPhone picks the phone or email reset call. After a successful
 * reset, fromAccount decides between opening the account route and logging in with the new
 * password. onLogin jumps to home. The eye icons toggle whether each field shows plain text.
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

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dalratix.libbase.base.activity.BasePresenterActivity;
import com.dalratix.libservice.R;
import com.dalratix.libservice.R2;
import com.dalratix.libservice.ui.contract.PswContract;
import com.dalratix.libservice.ui.presenter.PswPresenter;
import com.jakewharton.rxbinding4.widget.RxTextView;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.JvmField;

import click.ClickGuard;

import com.alibaba.android.arouter.facade.callback.NavCallback;

import app.state.ActivityStack;

@Route(path = "/service/psw")
public class PassWordActivity extends BasePresenterActivity<PswPresenter> implements PswContract.IView {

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

    /**
     * Route parameters filled by the Autowired injector from Intent extras under these names. They
     * are package-visible so the injector can assign them directly.
     */
    @Autowired(name = "isPhone")
    @JvmField
    boolean isPhone;
    @Autowired(name = "account")
    @JvmField
    String account;

    @Autowired(name = "from_account")
    @JvmField
    boolean fromAccount;

    @Autowired(name = "code")
    @JvmField
    String code;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_psw;
    }

    @Override
    protected void initListener() {
        // Confirm is enabled whenever both fields are non-empty. No comparison of the two entries
        // happens here; both are passed to the presenter.
        super.initListener();
        // 两次输入均不为空时才可确认
        Observable.combineLatest(RxTextView.textChanges(etCode),
                        RxTextView.textChanges(etCodeTwice),
                        (t1, t2) -> !TextUtils.isEmpty(t1) && !TextUtils.isEmpty(t2))
                .subscribe(this::setConfirmEnabled);
    }

    @Override
    protected void initView() {
        // Confirm starts disabled until the text streams report both fields filled.
        tvConfirm.setEnabled(false);
        tvConfirm.setSelected(false);
        etCode.requestFocus();
    }

    @OnClick({R2.id.iv_visible, R2.id.iv_visible_twice, R2.id.tv_confirm})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_confirm) {
            // ClickGuard throttles taps. The loading dialog stays up until onResetPhone,
            // onResetMail or onError dismisses it.
            if (ClickGuard.getInstance().canClick()) {
                showLoading("设置密码");
                KeyboardUtils.hideSoftInput(this);
                // account and code come from the route; the two presenter calls differ only by
                // account type.
                if (isPhone) {
                    getPresenter().resetPhonePsw(account, code, etCode.getEditableText().toString(), etCodeTwice.getEditableText().toString());
                } else {
                    getPresenter().resetEmailPsw(account, code, etCode.getEditableText().toString(), etCodeTwice.getEditableText().toString());
                }
            }
        }
        if (view.getId() == R.id.iv_visible) {
            ivVisible.setSelected(!ivVisible.isSelected());
            // Selected means visible: HideReturnsTransformationMethod shows plain text, while
            // PasswordTransformationMethod masks it.
            etCode.setTransformationMethod(ivVisible.isSelected() ? HideReturnsTransformationMethod.getInstance() :
                    PasswordTransformationMethod.getInstance());
            // Puts the cursor back at the end of the current text after the transformation is
            // swapped.
            etCode.setSelection(etCode.getEditableText().toString().length());
        } else if (view.getId() == R.id.iv_visible_twice) {
            ivVisibleTwice.setSelected(!ivVisibleTwice.isSelected());
            etCodeTwice.setTransformationMethod(ivVisibleTwice.isSelected() ? HideReturnsTransformationMethod.getInstance() :
                    PasswordTransformationMethod.getInstance());
            etCodeTwice.setSelection(etCodeTwice.getEditableText().toString().length());
        }
    }

    private void setConfirmEnabled(Boolean enabled) {
        // Dims the button to 40% alpha whenever it is disabled.
        tvConfirm.setAlpha(enabled ? 1f : 0.4f);
        tvConfirm.setEnabled(enabled);
    }

    @Override
    public void onLogin() {
        //跳转首页
        ARouter.getInstance().build("/home/home").navigation(this, new NavCallback() {
            @Override
            public void onArrival(Postcard postcard) {
                // finishAllActivities runs only after the home route has arrived.
                ActivityStack.getInstance().finishAllActivities();
            }
        });
    }

    @Override
    public void onResetPhone(String phone, String pass) {
        dismissLoading();
        // When opened from the account screen, this goes to the account route instead of logging
        // in. Otherwise it logs in with the account and password passed back by the presenter.
        if (fromAccount) {
            ARouter.getInstance().build("/user/account")
                    .navigation();
        } else {
            getPresenter().loginWithPsw(phone, pass);
        }
    }

    @Override
    public void onResetMail(String mail, String pass) {
        dismissLoading();
        if (fromAccount) {
            ARouter.getInstance().build("/user/account")
                    .navigation();
        } else {
            getPresenter().loginWithPsw(mail, pass);
        }
    }

    @Override
    public void onError(String msg) {
        // Dismisses the loading dialog so the user can retry after a failed reset or login.
        dismissLoading();
        ToastUtils.showShort(msg);
    }
}
