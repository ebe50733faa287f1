/*
 * Screen for binding or changing the account's email. initView shows the password rows only when
 * hasEmail and hasPsw are both false. onClick checks the input, then asks the presenter to send a
 * mail code, to change the email, or to bind it with a password pair. Results come back through
 * onError, onCode and onBindSucc. onCode starts a 60-tick countdown that keeps the code button
 * disabled, and onError re-enables it.
 */
package com.dalratix.libservice.ui.activity;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;
import click.ClickGuard;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.dalratix.libbase.base.activity.BasePresenterActivity;
import com.dalratix.libservice.R;
import com.dalratix.libservice.R2;
import com.dalratix.libservice.component.common.BarView;
import com.dalratix.libservice.ui.contract.BindEmailContract;
import com.dalratix.libservice.ui.presenter.BindEmailPresenter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 绑定邮箱：hasEmail 为 true 时更换邮箱（只需新邮箱与验证码），否则绑定邮箱；
 * 没有密码的账号（hasPsw 为 false）绑定时一并设置密码
 */
@Route(path = "/service/bind_email")
public class BindEmailActivity extends BasePresenterActivity<BindEmailPresenter> implements BindEmailContract.IView {
    /**
     * 绑定邮箱时的验证码类型
     */
    private static final String MAIL_TYPE_BIND = "3";

    @BindView(R2.id.et_mail)
    EditText etMail;
    @BindView(R2.id.et_verify)
    EditText etVerify;
    @BindView(R2.id.tv_count)
    TextView tvCount;
    @BindView(R2.id.tv_code)
    TextView tvCode;
    @BindView(R2.id.et_code)
    EditText etCode;
    @BindView(R2.id.iv_visible)
    ImageView ivVisible;
    @BindView(R2.id.et_code_twice)
    EditText etCodeTwice;
    @BindView(R2.id.iv_visible_twice)
    ImageView ivVisibleTwice;
    @BindView(R2.id.tv_bind)
    TextView tvBind;
    @BindView(R2.id.barView)
    BarView barView;
    @BindView(R2.id.rl_psw)
    RelativeLayout rlPsw;
    @BindView(R2.id.rl_confirm)
    RelativeLayout rlConfirm;

    /**
     * Assigned directly by the ARouter injector from Intent extras, so the field must not be
     * private; false when the extra is absent.
     */
    @Autowired
    boolean hasEmail;
    @Autowired
    boolean hasPsw;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_email;
    }

    @Override
    protected void initView() {
        barView.setTitle(hasEmail ? "更换邮箱" : "绑定邮箱");
        // A password is set here only when the account has none yet.
        int pswVisibility = hasEmail || hasPsw ? View.GONE : View.VISIBLE;
        rlPsw.setVisibility(pswVisibility);
        rlConfirm.setVisibility(pswVisibility);
    }

    @OnClick({R2.id.tv_code, R2.id.iv_visible, R2.id.iv_visible_twice, R2.id.tv_bind})
    public void onClick(View v) {
        int id = v.getId();
        // Read and trimmed on every click, including the eye toggles that do not use it.
        String email = etMail.getText().toString().trim();
        if (id == R.id.tv_code) {
            // Only checks for an '@', so "a@" passes.
            if (!email.contains("@")) {
                ToastUtils.showShort("请输入正确的邮箱");
                return;
            }
            if (ClickGuard.getInstance().canClick()) {
                // Disabled before sending; it is enabled again by onError or by the countdown
                // reaching 0, so it stays disabled if neither happens.
                tvCode.setEnabled(false);
                getPresenter().sendMailCode(email, MAIL_TYPE_BIND);
            }
        } else if (id == R.id.iv_visible) {
            toggleVisible(ivVisible, etCode);
        } else if (id == R.id.iv_visible_twice) {
            toggleVisible(ivVisibleTwice, etCodeTwice);
        } else if (id == R.id.tv_bind) {
            String code = etVerify.getText().toString().trim();
            if (!email.contains("@") || TextUtils.isEmpty(code)) {
                ToastUtils.showShort("请输入邮箱和验证码");
                return;
            }
            // Changing the email sends only the email and code; the hidden password rows are
            // ignored.
            if (hasEmail) {
                getPresenter().resetEmail(email, code);
                return;
            }
            // Passwords are not trimmed, so spaces count toward the match.
            String psw = etCode.getText().toString();
            String confirm = etCodeTwice.getText().toString();
            // With hasPsw true the rows are hidden and the check is skipped, so empty strings go
            // to bindEmail; an empty password gets the same toast as a mismatch.
            if (!hasPsw && (TextUtils.isEmpty(psw) || !TextUtils.equals(psw, confirm))) {
                ToastUtils.showShort("两次输入的密码不一致");
                return;
            }
            getPresenter().bindEmail(email, code, psw, confirm);
        }
    }

    private void toggleVisible(ImageView eye, EditText field) {
        // A selected eye means plain text: HideReturnsTransformationMethod shows the characters,
        // and PasswordTransformationMethod masks them.
        eye.setSelected(!eye.isSelected());
        field.setTransformationMethod(eye.isSelected() ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        // Setting the transformation moves the cursor, so it is put back at the end of the text.
        field.setSelection(field.getText().length());
    }

    @Override
    public void onError(String msg) {
        // Re-enables the code button so the user can retry after a failed request.
        tvCode.setEnabled(true);
        ToastUtils.showShort(msg);
    }

    @Override
    public void onCode() {
        // interval emits 0 to 59, one per second from subscription; map turns them into 59 down to
        // 0, so the last tick shows 0 after 59 s. bindToLifecycle ends the countdown with the
        // screen.
        etVerify.requestFocus();
        // 59 秒后可重新获取
        Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(60)
                .map(l -> 59 - l)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showCountdown);
    }

    private void showCountdown(Long time) {
        // Only the final value 0 restores the button: it hides the counter, resets the label,
        // enables the button and switches its colour back.
        boolean done = time == 0;
        tvCount.setVisibility(done ? View.GONE : View.VISIBLE);
        tvCount.setText(time + "s");
        tvCode.setText(done ? "获取验证码" : "后重新获取");
        tvCode.setEnabled(done);
        tvCode.setTextColor(ContextCompat.getColor(this, done ? R.color.text_style : R.color.text_888));
    }

    @Override
    public void onBindSucc() {
        ToastUtils.showShort(hasEmail ? "邮箱已更换" : "邮箱已绑定");
        // Closes the screen after the success toast.
        finish();
    }
}
