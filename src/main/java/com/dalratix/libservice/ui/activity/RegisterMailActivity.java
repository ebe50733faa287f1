/*
 * Runs the email registration screen. It watches the four input fields and enables the register
 * button only when the form passes isInputValid and the privacy icon is selected. Requests go to a
 * RegisterPresenter. Tapping the code button calls sendRegisterMailCode, and the presenter answers
 * through onCode, which starts a 60-step countdown on that button, or through onCodeError, which
 * re-enables it. A register tap sends all four fields, and onRegister opens the home route and
 * then closes the login activities. The formValid field and the privacy icon's selected state
 * together decide whether register is enabled.
 */
package com.dalratix.libservice.ui.activity;

import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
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
 * Registered with ARouter, so other screens open it by this path.
 */
@Route(path = "/service/register_mail")
public class RegisterMailActivity extends BasePresenterActivity<RegisterPresenter> implements RegisterContract.IView {
    @BindView(R2.id.et_mail)
    EditText etMail;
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
     * Latest result of isInputValid, kept so that toggling the privacy icon can recompute the
     * register state without re-reading the fields.
     */
    private boolean formValid = false;
    /**
     * Returns true only when email contains "@", code is exactly 4 characters, both password and
     * passwordConfirm are non-empty, and password has at least 8 characters.
     */
    private static Boolean isInputValid(CharSequence email,
                                        CharSequence code,
                                        CharSequence password,
                                        CharSequence passwordConfirm) throws Throwable {

        // Only the presence of "@" is checked, so a lone "@" passes this step.
        if (TextUtils.isEmpty(email) || !email.toString().contains("@")) {
            return false;
        }
        if (TextUtils.isEmpty(code) || code.length() != 4) {
            return false;
        }
        if (TextUtils.isEmpty(password) || TextUtils.isEmpty(passwordConfirm)) {
            return false;
        }
        // Example: "abcdefg" (7 characters) gives false and "abcdefgh" (8) gives true.
        return password.length() >= 8;
    }

    @Override
    protected void initListener() {
        super.initListener();
        // textChanges emits each field's current text on subscription, so combineLatest yields a
        // first result at once. After that it re-runs isInputValid on every edit in any of the
        // four fields.
        Observable.combineLatest(RxTextView.textChanges(etMail),
                RxTextView.textChanges(etVerify),
                RxTextView.textChanges(etCode),
                RxTextView.textChanges(etCodeTwice),
                (CharSequence emailSequence, CharSequence codeSequence, CharSequence passwordSequence,
                 CharSequence passwordTwiceSequence) -> {
                    return isInputValid(emailSequence, codeSequence, passwordSequence, passwordTwiceSequence);
                })
                .subscribe(isValid -> onValidityChanged(isValid));

        etMail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                boolean enable = false;
                // The label test keeps the button off while the countdown shows its other label.
                // When idle, "a@" (length 2) enables it, but a lone "@" does not.
                if (s.toString().length() > 1 && s.toString().contains("@") && TextUtils.equals(tvCode.getText().toString(), "获取验证码")) {
                    enable = true;
                }
                tvCode.setEnabled(enable);
                tvCode.setSelected(enable);
            }
        });
    }

    private void onValidityChanged(Boolean valid) throws Throwable {
        formValid = valid;
        // Register needs both a valid form and a selected privacy icon, and onClick repeats this
        // expression when the icon is toggled.
        setRegisterEnabled(formValid && ivPrivacy.isSelected());
    }

    @Override
    protected void initView() {
        // LinkMovementMethod is what lets the ClickableSpans below receive taps.
        tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
        // The spans index into this exact string: ranges 7–13, 14–20 and 21–31 each cover one
        // bracketed title. Editing the text means moving every range.
        SpannableString spanAll = new SpannableString("您已阅读并同意《用户协议》、《隐私协议》和《作品合作基础协议》");
        ForegroundColorSpan span1 = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.text_style));
        ForegroundColorSpan span2 = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.text_style));
        ForegroundColorSpan span3 = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.text_style));
        spanAll.setSpan(span1, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanAll.setSpan(span2, 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanAll.setSpan(span3, 21, 31, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Each title gets a ClickableSpan that opens the web route with its own notice page.
        // updateDrawState drops the default underline, so only the colour span marks the link.
        spanAll.setSpan(new ClickableSpan() {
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
        }, 7, 13, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        spanAll.setSpan(new ClickableSpan() {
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
        }, 14, 20, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        spanAll.setSpan(new ClickableSpan() {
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
        }, 21, 31, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // Replaces the background drawn behind a pressed span with the color_trans resource.
        tvPrivacy.setHighlightColor(ContextCompat.getColor(this, R.color.color_trans));
        tvPrivacy.setText(spanAll);
        etMail.requestFocus();
        // Starts disabled until the validity stream and the privacy icon allow it.
        setRegisterEnabled(false);
    }

    /**
     * The 40% alpha is the visual cue, and setEnabled is what actually blocks clicks.
     */
    private void setRegisterEnabled(boolean enabled) {
        tvRegister.setAlpha(enabled ? 1f : 0.40f);
        tvRegister.setEnabled(enabled);
    }

    /**
     * The annotation needs compile-time constants, so it uses R2 ids, while the body compares
     * against R.id values at runtime.
     */
    @OnClick({R2.id.iv_visible, R2.id.iv_visible_twice, R2.id.tv_switch, R2.id.tv_register, R2.id.iv_privacy, R2.id.tv_code})
    public void onClick(View v) {
        if (v.getId() == R.id.iv_visible) {
            ivVisible.setSelected(!ivVisible.isSelected());
            // A selected icon means visible: plain text when selected, masked otherwise.
            etCode.setTransformationMethod(ivVisible.isSelected() ? HideReturnsTransformationMethod.getInstance()
                    : PasswordTransformationMethod.getInstance());
            // Swapping the transformation can move the cursor, so it is put back at the end of the
            // text.
            etCode.setSelection(etCode.getEditableText().toString().length());
        } else if (v.getId() == R.id.iv_visible_twice) {
            ivVisibleTwice.setSelected(!ivVisibleTwice.isSelected());
            etCodeTwice.setTransformationMethod(ivVisibleTwice.isSelected() ? HideReturnsTransformationMethod.getInstance()
                    : PasswordTransformationMethod.getInstance());
            etCodeTwice.setSelection(etCodeTwice.getEditableText().toString().length());
        } else if (v.getId() == R.id.tv_switch) {
            ARouter.getInstance().build("/service/register_phone").navigation();
            finish();
        } else if (v.getId() == R.id.tv_register) {
            // Checked again here even though the button stays disabled while the icon is
            // unselected.
            if (!ivPrivacy.isSelected()) {
                return;
            }
            if (ClickGuard.getInstance().isValidClick()) {
                KeyboardUtils.hideSoftInput(this);//收起键盘
                // Sends the raw field text, including both password fields, so the presenter
                // receives the confirmation as well.
                getPresenter().register(etMail.getEditableText().toString(), etVerify.getEditableText().toString(),
                        etCode.getEditableText().toString(), etCodeTwice.getEditableText().toString(), "1");
            }
        } else if (v.getId() == R.id.iv_privacy) {
            ivPrivacy.setSelected(!ivPrivacy.isSelected());
            setRegisterEnabled(formValid && ivPrivacy.isSelected());
        } else if (v.getId() == R.id.tv_code) {
            if (ClickGuard.getInstance().isValidClick()) {
                // Disabled before the request so that repeat taps cannot ask for a second code. It
                // comes back through onCodeError, or when the countdown reaches zero.
                tvCode.setEnabled(false);
                getPresenter().sendRegisterMailCode(etMail.getEditableText().toString());
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_mail;
    }

    @Override
    public void onCode() {
        // Called through RegisterContract.IView once the code is sent. Focus then moves to the
        // code field.
        startCountdown();
        etVerify.requestFocus();
    }

    // Seconds left of the countdown after the given number of ticks.
    private static Long countdownValue(int total, Long elapsed) throws Throwable {
        // Example: with total 59, elapsed 0 gives 59 and elapsed 59 gives 0.
        return total - elapsed;
    }

    private void startCountdown() {
        // interval emits 0, 1, 2, … starting immediately, and take(60) stops after tick 59. The
        // map turns those ticks into 59 down to 0, so the label first reads "59s" and the reset
        // branch runs on the last tick, about 59 seconds later. observeOn makes every view update
        // run on the main thread.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(60)
                .map((aLong) -> countdownValue(59, aLong))
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Zero ends the countdown by restoring the idle label and colour. The
                        // button is re-enabled only if the current email has more than one
                        // character and an "@", the same rule the email watcher uses.
                        if (aLong == 0) {
                            tvCount.setVisibility(View.GONE);
                            tvCode.setTextColor(ContextCompat.getColor(RegisterMailActivity.this, R.color.text_style));
                            // The email watcher compares against this exact text, so the two
                            // strings must stay identical.
                            tvCode.setText("获取验证码");
                            tvCode.setSelected(etMail.getEditableText().toString().length() > 1 && etMail.getEditableText().toString().contains("@"));
                            tvCode.setEnabled(etMail.getEditableText().toString().length() > 1 && etMail.getEditableText().toString().contains("@"));
                        } else {
                            tvCount.setVisibility(View.VISIBLE);
                            tvCount.setText(aLong + "s");
                            // Changing the label is also what stops the email watcher from
                            // re-enabling the button mid-countdown.
                            tvCode.setText("后重新获取");
                            tvCode.setEnabled(false);
                            tvCode.setTextColor(ContextCompat.getColor(RegisterMailActivity.this, R.color.text_888));
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void onCodeError() {
        // Re-enables the code button that onClick disabled, using the watcher's email rule without
        // its label check.
        tvCode.setSelected(etMail.getEditableText().toString().length() > 1 && etMail.getEditableText().toString().contains("@"));
        tvCode.setEnabled(etMail.getEditableText().toString().length() > 1 && etMail.getEditableText().toString().contains("@"));
    }

    @Override
    public void onError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onRegister() {
        // Login activities are finished only in onArrival, after the home route has been reached,
        // so a navigation that never arrives leaves them open.
        ARouter.getInstance().build("/home/home").navigation(this, new NavCallback() {
            @Override
            public void onArrival(Postcard postcard) {
                ActivityStack.getInstance().finishLoginActivities();
            }
        });
    }

}
