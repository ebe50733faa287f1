/*
 * Runs phone-number login by SMS code. The user enters an 11-digit number, requests a code, types
 * the 4-digit code, ticks the agreement box and logs in through LoginPhonePresenter. Text-change
 * streams keep the login and code buttons enabled only while their inputs have the required
 * lengths. The presenter answers through onCode, onCodeError, onLogin and onError. onCode starts a
 * 60-second countdown that relabels the code button, so whether that button is enabled depends on
 * both the phone length and whether its label is back to the idle text. The agreement line holds
 * three tappable spans, each opening the web route with a different page.
 */
package com.dalratix.libservice.ui.activity;

import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.dalratix.libbase.base.activity.BasePresenterActivity;
import com.dalratix.libservice.R;
import com.dalratix.libservice.R2;
import com.dalratix.libservice.ui.contract.LoginPhoneContract;
import com.dalratix.libservice.ui.presenter.LoginPhonePresenter;
import com.jakewharton.rxbinding4.widget.RxTextView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import com.alibaba.android.arouter.facade.callback.NavCallback;
import app.state.ActivityStack;
import click.ClickGuard;

import java.util.concurrent.TimeUnit;

/**
 * Reached through ARouter by this path rather than by an explicit Intent; the email-login screen
 * is reached the same way from the switch button.
 */
@Route(path = "/service/login_phone")
public class LoginPhoneActivity extends BasePresenterActivity<LoginPhonePresenter> implements LoginPhoneContract.IView {
    @BindView(R2.id.et_phone)
    EditText etPhone;
    @BindView(R2.id.et_code)
    EditText etCode;
    @BindView(R2.id.tv_code)
    TextView tvCode;
    @BindView(R2.id.tv_login)
    TextView tvLogin;
    /**
     * Shows the remaining seconds next to the code button during the countdown and is hidden when
     * the countdown ends.
     */
    @BindView(R2.id.tv_count)
    TextView tvCount;
    @BindView(R2.id.tv_privacy)
    TextView tvPrivacy;
    /**
     * Its selected state acts as the agreement checkbox, and login is refused while it is
     * unselected.
     */
    @BindView(R2.id.iv_privacy)
    ImageView ivPrivacy;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_phone;
    }

    @Override
    protected void initListener() {
        // textChanges emits the current text on subscribe, so combineLatest computes the login
        // state at once. For example, 11 phone digits with a 3-digit code give false and keep
        // login dimmed.
        super.initListener();
        // 手机号11位且验证码4位时才可登录
        Observable.combineLatest(RxTextView.textChanges(etPhone),
                        RxTextView.textChanges(etCode), (t1, t2) -> !TextUtils.isEmpty(t1) && t1.length() == 11 && !TextUtils.isEmpty(t2) && t2.length() == 4)
                .subscribe(this::onFormValidChanged);

        // 手机号码变化同步设置获取验证码按钮状态
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Enabled only with exactly 11 characters and while the label is the idle text.
                // This means typing during the countdown, when the label reads '后重新获取', cannot
                // re-enable the button.
                tvCode.setEnabled(s.toString().length() == 11 && TextUtils.equals(tvCode.getText().toString(), "获取验证码"));
                // The selected state is kept in step with the enabled state under the same
                // condition.
                tvCode.setSelected(s.toString().length() == 11 && TextUtils.equals(tvCode.getText().toString(), "获取验证码"));
            }
        });
    }

    @Override
    protected void initView() {
        // LinkMovementMethod is what lets the ClickableSpans below receive taps.
        tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
        // The string is 31 chars long. Indices 7–13 cover the first bracketed title including its
        // brackets, 14–20 the second, and 21–31 the third up to the end. Any change to the text
        // means recomputing every span range below.
        SpannableString spannableString = new SpannableString("您已阅读并同意《用户协议》、《隐私协议》和《作品合作基础协议》");
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.text_style));
        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.text_style));
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.text_style));
        spannableString.setSpan(foregroundColorSpan, 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(foregroundColorSpan1, 14, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(foregroundColorSpan2, 21, 31, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Each clickable span opens the web route with its own page URL. updateDrawState drops the
        // default underline so the link is marked only by the color span over the same range.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ARouter.getInstance().build("/service/web")
                        .withString("url", "https://api.reader.example/app-fiction/notice?pageView=2022_03_14_user")
                        .navigation();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 7, 13, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ARouter.getInstance().build("/service/web")
                        .withString("url", "https://api.reader.example/app-fiction/notice?pageView=2022_3_14")
                        .navigation();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 14, 20, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ARouter.getInstance().build("/service/web")
                        .withString("url", "https://api.reader.example/app-fiction/notice?pageView=2022_03_14_hw")
                        .navigation();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 21, 31, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // A transparent highlight hides the background tint that would otherwise flash on the
        // tapped span.
        tvPrivacy.setHighlightColor(ContextCompat.getColor(this, R.color.color_trans));
        tvPrivacy.setText(spannableString);
        etPhone.requestFocus();
        // Starts dimmed until the text streams report a valid form.
        setLoginEnabled(false);
    }

    /**
     * One handler serves five views, dispatched by view id.
     */
    @OnClick({R2.id.tv_code, R2.id.tv_login, R2.id.tv_switch, R2.id.iv_privacy, R2.id.tv_register})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_code) {
            // ClickGuard throttles repeated taps. The button is disabled right after the request,
            // so it stays off until onCode starts the countdown or onCodeError restores it.
            if (ClickGuard.getInstance().canClick()) {
                getPresenter().sendLoginCode(etPhone.getEditableText().toString());
                tvCode.setEnabled(false);
            }
        } else if (view.getId() == R.id.tv_login) {
            //点击手机登录
            String phone = etPhone.getEditableText().toString();
            // Rechecks the button's length rules and then the agreement checkbox. Each failure
            // shows its own toast and returns before the presenter is called.
            if (TextUtils.isEmpty(phone) || phone.length() != 11) {
                ToastUtils.showShort("请输入完整手机号");
                return;
            }
            String code = etCode.getEditableText().toString();
            if (TextUtils.isEmpty(code) || code.length() != 4) {
                ToastUtils.showShort("请输入验证码");
                return;
            }
            if (!ivPrivacy.isSelected()) {
                ToastUtils.showShort("请勾选同意《用户协议》和《隐私政策》");
                return;
            }

            getPresenter().loginPhone(etPhone.getEditableText().toString(),
                    etCode.getEditableText().toString());
        } else if (view.getId() == R.id.tv_switch) {
            //切换邮箱登录
            ARouter.getInstance().build("/service/login_email").navigation(this, new NavCallback() {
                // This screen finishes only once the email-login screen has arrived, so a failed
                // navigation leaves it in place.
                @Override
                public void onArrival(Postcard postcard) {
                    finish();
                }
            });
        } else if (view.getId() == R.id.iv_privacy) {
            // Toggles the checkbox state; this selected flag is what the login check reads.
            ivPrivacy.setSelected(!ivPrivacy.isSelected());
        } else if (view.getId() == R.id.tv_register) {
            ARouter.getInstance().build("/service/register_phone").navigation();
        }
    }

    /**
     * Success callback for the code request: focus moves to the code field and the countdown
     * begins.
     */
    @Override
    public void onCode() {
        etCode.requestFocus();
        startCountdown();
    }

    @Override
    public void onCodeError(Throwable e) {
        ToastUtils.showShort(e.getMessage());
        // Re-enables the code button by the same rule as the phone watcher. The label is still
        // idle here because no countdown was started.
        tvCode.setEnabled(etPhone.getEditableText().toString().length() == 11 && TextUtils.equals(tvCode.getText().toString(), "获取验证码"));
        tvCode.setSelected(etPhone.getEditableText().toString().length() == 11 && TextUtils.equals(tvCode.getText().toString(), "获取验证码"));
    }

    private void setLoginEnabled(boolean enabled) {
        // 40% alpha marks the disabled state visually alongside setEnabled.
        tvLogin.setAlpha(enabled ? 1f : 0.4f);
        tvLogin.setEnabled(enabled);
    }

    private void onFormValidChanged(Boolean valid) {
        setLoginEnabled(valid);
    }

    @Override
    public void onLogin() {
        // finishLoginActivities runs only after the home route has arrived, so this screen stays
        // until home is showing.
        ARouter.getInstance().build("/home/home").navigation(this, new NavCallback() {
            @Override
            public void onArrival(Postcard postcard) {
                ActivityStack.getInstance().finishLoginActivities();
            }
        });
    }

    // 60秒倒计时，结束后恢复获取验证码按钮
    private void startCountdown() {
        // interval(0, 1s) emits 0, 1, 2… starting immediately. take(60) keeps 0..59 and map turns
        // these into 59..0, so the first tick shows 59s at once and the tick about 59 seconds
        // later emits 0 and restores the button.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(60)
                .map(integer -> 59 - integer)
                .compose(bindUntilDestroy())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        // 0 is the last tick. It hides the counter, restores the idle label and
                        // color, and enables the button only if the phone field still holds 11
                        // characters.
                        if (aLong == 0) {
                            tvCount.setVisibility(View.GONE);
                            tvCode.setTextColor(ContextCompat.getColor(LoginPhoneActivity.this, R.color.text_style));
                            tvCode.setText("获取验证码");
                            tvCode.setSelected(etPhone.getEditableText().toString().length() == 11);
                            tvCode.setEnabled(etPhone.getEditableText().toString().length() == 11);
                        } else {
                            // Every other tick shows the remaining seconds and keeps the code
                            // button disabled and greyed.
                            tvCount.setVisibility(View.VISIBLE);
                            tvCount.setText(aLong + "s");
                            tvCode.setText("后重新获取");
                            tvCode.setEnabled(false);
                            tvCode.setTextColor(ContextCompat.getColor(LoginPhoneActivity.this, R.color.text_888));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onError(Throwable e) {
        // A general presenter error is shown as a toast without touching any button state.
        ToastUtils.showShort(e.getMessage());
    }
}
