/*
 * Drives a phone-number registration form. Four text fields feed a combined validity check, and
 * that check together with the privacy checkbox decides whether the register button is enabled and
 * dimmed. The verification-code button is enabled only for an 11-character phone number while its
 * label shows the idle text. Tapping it asks the presenter to send a code, and the presenter's
 * onCode or onCodeError callback then starts a 60-step countdown or restores the button. Register
 * submits all four fields to the presenter, and onRegister opens the home route and closes the
 * login activities once it arrives.
 */
package com.dalratix.libservice.ui.activity;

import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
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
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dalratix.libbase.base.activity.BasePresenterActivity;
import com.dalratix.libservice.R;
import com.dalratix.libservice.R2;
import com.dalratix.libservice.ui.contract.RegisterContract;
import com.dalratix.libservice.ui.presenter.RegisterPresenter;
import com.jakewharton.rxbinding4.widget.RxTextView;

import click.ClickGuard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import app.state.ActivityStack;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * Registered under the router path that opens this screen. The presenter receives the send-code
 * and register requests, and results come back through the onError, onCode, onCodeError and
 * onRegister overrides below.
 */
@Route(path = "/service/register_phone")
public class RegisterPhoneActivity extends BasePresenterActivity<RegisterPresenter> implements RegisterContract.IView {


    @BindView(R2.id.et_phone)
    EditText etPhone;
    @BindView(R2.id.et_verify)
    EditText etVerify;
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
    @BindView(R2.id.tv_switch)
    TextView tvSwitch;
    @BindView(R2.id.tv_register)
    TextView tvRegister;
    @BindView(R2.id.iv_privacy)
    ImageView ivPrivacy;
    @BindView(R2.id.tv_privacy)
    TextView tvPrivacy;
    @BindView(R2.id.tv_count)
    TextView tvCount;
    /**
     * Latest result of validateRegisterForm, kept so that a tap on the privacy checkbox can
     * recompute the button state without waiting for another text change.
     */
    private boolean formValid;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_phone;
    }


    @Override
    protected void initListener() {
        super.initListener();
        // combineLatest emits only once every field has emitted. RxBinding's textChanges emits the
        // current text on subscription, so the first validation runs immediately and then again on
        // each edit of any of the four fields.
        Observable.combineLatest(RxTextView.textChanges(etPhone), RxTextView.textChanges(etVerify),
                RxTextView.textChanges(etCode), RxTextView.textChanges(etCodeTwice),
                (phone, verify, code, codeTwice) -> validateRegisterForm(phone, verify, code, codeTwice))
                .subscribe(this::updateRegisterState);
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The label check keeps typing during a countdown from re-enabling the button:
                // while the label shows the countdown text, the condition is false even for an
                // 11-character number.
                tvCode.setEnabled(editable.toString().length() == 11
                        && TextUtils.equals(tvCode.getText().toString(), "获取验证码"));
                // Selected follows the same rule as enabled, so the button's look matches whether
                // it can be tapped.
                tvCode.setSelected(editable.toString().length() == 11
                        && TextUtils.equals(tvCode.getText().toString(), "获取验证码"));
            }
        });
    }

    @Override
    protected void initView() {
        // LinkMovementMethod is what delivers taps to the ClickableSpans; without it the links
        // draw but do nothing.
        tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
        // The span offsets below are hard-coded against this exact text: 7 to 13, 14 to 20 and 21
        // to 31 each cover one bracketed agreement title, brackets included, and 31 is the full
        // length. Any change to the wording means recomputing every offset pair.
        SpannableString privacy = new SpannableString("您已阅读并同意《用户协议》、《隐私协议》和《作品合作基础协议》");

        ForegroundColorSpan span1 = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.text_style)) ;
        ForegroundColorSpan span2 = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.text_style)) ;
        ForegroundColorSpan span3 = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.text_style)) ;
        privacy.setSpan(span1, 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacy.setSpan(span2, 14, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacy.setSpan(span3, 21, 31, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Each clickable span opens the in-app web route with its own agreement page.
        // updateDrawState drops the default underline, and because it does not call super the
        // default link color is not applied either, so the color spans above decide the color.
        privacy.setSpan(new ClickableSpan() {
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
        privacy.setSpan(new ClickableSpan() {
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
        privacy.setSpan(new ClickableSpan() {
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
        // The highlight color from color_trans replaces the default tint drawn over a link while
        // it is pressed.
        tvPrivacy.setHighlightColor(ContextCompat.getColor(this, R.color.color_trans));
        tvPrivacy.setText(privacy);
        etPhone.requestFocus();
        // Starts disabled until the first combined validation result and the checkbox allow it.
        setRegisterEnabled(false);
    }

    @OnClick({R2.id.iv_visible, R2.id.iv_visible_twice, R2.id.tv_switch, R2.id.tv_register, R2.id.iv_privacy, R2.id.tv_code})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_visible) {
            ivVisible.setSelected(!ivVisible.isSelected());
            // Selected means visible: plain text when selected, masked otherwise.
            etCode.setTransformationMethod(ivVisible.isSelected() ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            // Puts the cursor back at the end of the text after the transformation change.
            etCode.setSelection(etCode.getEditableText().toString().length());
        } else if (id == R.id.iv_visible_twice) {
            ivVisibleTwice.setSelected(!ivVisibleTwice.isSelected());
            etCodeTwice.setTransformationMethod(ivVisibleTwice.isSelected() ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            etCodeTwice.setSelection(etCodeTwice.getEditableText().toString().length());
        } else if (id == R.id.tv_switch) {
            // Opens the mail registration route and finishes this screen so the two registration
            // screens do not stack.
            ARouter.getInstance().build("/service/register_mail").navigation();
            finish();
        } else if (id == R.id.tv_register) {
            // Ignores the tap without feedback unless the privacy checkbox is selected.
            if (!ivPrivacy.isSelected()) {
                return;
            }
            // ClickGuard.canClick gates repeated requests, and the keyboard is hidden before the
            // presenter call.
            if (ClickGuard.getInstance().canClick()) {
                KeyboardUtils.hideSoftInput(this);
                // All four raw field values go to the presenter unchanged, with a constant "2" as
                // the last argument.
                getPresenter().register(etPhone.getEditableText().toString(), etVerify.getEditableText().toString(), etCode.getEditableText().toString(), etCodeTwice.getEditableText().toString(),"2");
            }
        } else if (id == R.id.iv_privacy) {
            ivPrivacy.setSelected(!ivPrivacy.isSelected());
            // Reuses the cached formValid, because toggling the checkbox fires no text change.
            setRegisterEnabled(formValid && ivPrivacy.isSelected());
        } else if (id == R.id.tv_code) {
            if (ClickGuard.getInstance().canClick()) {
                getPresenter().sendRegisterPhoneCode(etPhone.getEditableText().toString());
                // The button stays disabled after sending until onCode starts the countdown or
                // onCodeError restores it.
                tvCode.setEnabled(false);
            }
        }
    }


    @Override
    public void onError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onCode() {
        // Moves focus to the code field before the countdown starts.
        etVerify.requestFocus();
        // counts down from 59 to 0, one step per second
        Observable.interval(0l, 1l, TimeUnit.SECONDS).take(60)
                .map(l ->  59 - l)
                .compose(this.bindUntilDestroy())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        // The final emission of 0 restores the idle label, color and enabled
                        // state, and re-checks the phone length because the number may have
                        // changed meanwhile. With no initial delay the ticks are 59 at once, then
                        // 58 through 1 each second, and 0 arrives after 59 seconds.
                        if (aLong == 0) {
                            tvCount.setVisibility(View.GONE);
                            tvCode.setTextColor(ContextCompat.getColor(RegisterPhoneActivity.this, R.color.text_style));
                            tvCode.setText("获取验证码");
                            tvCode.setSelected(etPhone.getEditableText().toString().length() == 11);
                            tvCode.setEnabled(etPhone.getEditableText().toString().length() == 11);
                        } else {
                            // Every non-zero tick shows the remaining seconds, for example "59s",
                            // beside the button and keeps it disabled and grey.
                            tvCount.setVisibility(View.VISIBLE);
                            tvCount.setText(aLong + "s");
                            tvCode.setText("后重新获取");
                            tvCode.setEnabled(false);
                            tvCode.setTextColor(ContextCompat.getColor(RegisterPhoneActivity.this, R.color.text_888));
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
    public void onCodeError() {
        // Re-enables the button only if the label is still the idle one, so an error that arrives
        // while a countdown runs leaves it disabled.
        tvCode.setEnabled(etPhone.getEditableText().toString().length() == 11
                && TextUtils.equals(tvCode.getText().toString(), "获取验证码"));
        // Selected follows only the phone length, unlike enabled.
        tvCode.setSelected(etPhone.getEditableText().toString().length() == 11);
    }

    @Override
    public void onRegister() {
        // The login-flow activities are closed only after the home route has arrived, so the home
        // screen is already in place when they close.
        ARouter.getInstance().build("/home/home")
                .navigation(this, new NavCallback() {
                    @Override
                    public void onArrival(Postcard postcard) {
                        ActivityStack.getInstance().finishLoginActivities();
                    }
                });
    }

    /**
     * The phone must be exactly 11 characters and the verification code exactly 4 characters,
     * while the two password fields are only checked for being non-empty. For example, a
     * 10-character phone makes the result false whatever the other fields hold.
     */
    private static Boolean validateRegisterForm(CharSequence phone, CharSequence verify, CharSequence code, CharSequence codeTwice) throws Throwable {
        return !TextUtils.isEmpty(phone) && phone.length() == 11
                && !TextUtils.isEmpty(verify) && verify.length() == 4
                && !TextUtils.isEmpty(code)
                && !TextUtils.isEmpty(codeTwice);
    }

    /**
     * Stores the validation result and combines it with the checkbox; the button is enabled only
     * when both hold.
     */
    private void updateRegisterState(Boolean enabled) throws Throwable {
        formValid = enabled;
        setRegisterEnabled(formValid && ivPrivacy.isSelected());
    }

    private void setRegisterEnabled(boolean enabled) {
        // A disabled button is dimmed to 0.4 opacity as well as made unclickable.
        tvRegister.setAlpha(enabled ? 1f : 0.4f);
        tvRegister.setEnabled(enabled);
    }

}
