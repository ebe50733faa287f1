/*
 * Runs an email verification step: it shows the account address, asks ValidPresenter to send a
 * code and counts down before a resend is allowed. Next is enabled once at least four characters
 * are typed. On Next, with isPsw set, the email and typed code go straight to /service/psw. With
 * reset set instead, the presenter checks the code and onValid opens /service/bind_phone or
 * /service/bind_email depending on reset. The sending flag links a send to its outcome: onCode
 * starts the countdown, and onError re-enables the send button only while a send was pending.
 */
package com.dalratix.libservice.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.dalratix.libbase.base.activity.BasePresenterActivity;
import com.dalratix.libservice.R;
import com.dalratix.libservice.ui.contract.ValidContract;
import com.dalratix.libservice.ui.presenter.ValidPresenter;

import click.ClickGuard;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.JvmField;

import com.alibaba.android.arouter.facade.callback.NavCallback;

@Route(path = "/service/valid_mail")
public class ValidMailActivity extends BasePresenterActivity<ValidPresenter> implements ValidContract.IView {

    /**
     * Assigned by ValidMailActivity_ViewBinding and nulled by its unbind, so these fields are
     * usable only between binding and unbind.
     */
    @BindView(4248)
    EditText etVerify;
    @BindView(4665)
    TextView tvCode;
    @BindView(4668)
    TextView tvCount;
    @BindView(4669)
    TextView tvMail;
    @BindView(4673)
    TextView tvNext;

    /**
     * Kept package-private because ValidMailActivity$$ARouter$$Autowired, in the same package,
     * assigns them directly; each keeps its default when the Intent lacks the key.
     */
    @Autowired(name = "from_account")
    @JvmField
    boolean fromAccount;
    @Autowired(name = "email")
    @JvmField
    String email;
    /**
     * Decides where a successful check leads: "phone" opens bind_phone and "email" opens
     * bind_email; when empty, Next does nothing unless isPsw is set.
     */
    @Autowired(name = "reset")
    @JvmField
    String reset;
    /**
     * When true, Next skips checkValidCode and hands the typed code to /service/psw without
     * checking it here.
     */
    @Autowired(name = "is_psw")
    @JvmField
    boolean isPsw;
    @Autowired(name = "has_psw")
    @JvmField
    boolean hasPsw;
    @Autowired(name = "has_phone")
    @JvmField
    boolean hasPhone;

    // True while a send-code request is pending.
    private boolean sending;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_valid_mail;
    }

    @Override
    protected void loadData() {
        super.loadData();
        // A null or empty email leaves tvMail showing its layout text.
        if (!TextUtils.isEmpty(email)) {
            tvMail.setText(email);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        etVerify.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The length is rechecked after every edit, so "123" leaves Next off, "1234" turns
                // it on, and deleting back to three characters turns it off again.
                tvNext.setSelected(s.toString().length() >= 4);
                tvNext.setEnabled(s.toString().length() >= 4);
            }
        });
    }

    @Override
    protected void initView() {
        // Starting state: a code can be requested at once, and Next stays off until the watcher
        // sees four characters.
        tvCode.setEnabled(true);
        tvCode.setSelected(true);
        tvNext.setEnabled(false);
        tvNext.setSelected(false);
    }

    // Counts down from 59 to 0, one tick per second.
    private void startCountdown() {
        // interval emits its first value with no delay, so 59 shows at once; take(60) stops after
        // the value that maps to 0, about 59 seconds later. Values are observed on the main thread
        // because onNext changes views.
        Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(60)
                .map(aLong -> 59 - aLong)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        // The last tick restores tvCode's text, colour and enabled state so
                        // another code can be requested.
                        if (aLong == 0) {
                            tvCount.setVisibility(View.GONE);
                            tvCode.setTextColor(ContextCompat.getColor(ValidMailActivity.this, R.color.text_style));
                            tvCode.setText("获取验证码");
                            tvCode.setSelected(true);
                            tvCode.setEnabled(true);
                        } else {
                            // For example, tick 42 shows "42s" beside the retry text and keeps
                            // tvCode disabled.
                            tvCount.setVisibility(View.VISIBLE);
                            tvCount.setText(aLong + "s");
                            tvCode.setText("后重新获取");
                            tvCode.setEnabled(false);
                            tvCode.setTextColor(ContextCompat.getColor(ValidMailActivity.this, R.color.text_888));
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

    @OnClick({4665, 4673})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_next) {
            // isPhone false tells the password screen that the account is an email, and the
            // from_account value received here is passed through.
            if (isPsw) {
                ARouter.getInstance()
                        .build("/service/psw")
                        .withString("account", email)
                        .withString("code", etVerify.getEditableText().toString())
                        .withBoolean("isPhone", false)
                        .withBoolean("from_account", fromAccount)
                        .navigation();
            } else {
                // With an empty reset nothing is sent and no loading dialog is shown.
                if (!TextUtils.isEmpty(reset)) {
                    showLoading("校验中...");
                    // The type string here is "2", while the phone screen passes "1"; onValid or
                    // onError dismisses the loading dialog.
                    getPresenter().checkValidCode("2", etVerify.getEditableText().toString());
                }
            }
        } else if (id == R.id.tv_code) {
            // tvCode is disabled right away so repeated taps cannot resend. A failed send enables
            // it again; otherwise the countdown reaching 0 does, and it starts only from onCode.
            if (ClickGuard.getInstance().isAllowed()) {
                // Set before the request so that onError can tell a failed send from a failed code
                // check.
                sending = true;
                getPresenter().sendValidCode(false);
                tvCode.setEnabled(false);
            }
        }
    }

    @Override
    public void onCode() {
        sending = false;
        // Focus moves to the code field so the user can type the code that was just sent.
        etVerify.requestFocus();
        startCountdown();
    }

    @Override
    public void onError(String error) {
        dismissLoading();
        // After a failed check, sending is false, so tvCode keeps whatever state the countdown
        // gave it.
        if (sending) {
            sending = false;
            tvCode.setEnabled(true);
        }
        ToastUtils.showShort(error);
    }

    @Override
    public void onValid(boolean isPhone) {
        dismissLoading();
        // finish runs in onArrival, so this screen closes only once the next one is reached; a
        // reset other than "phone" or "email" only dismisses the dialog.
        if (TextUtils.equals(reset, "phone")) {
            ARouter.getInstance().build("/service/bind_phone")
                    .withBoolean("hasPhone", hasPhone)
                    .navigation(this, new NavCallback() {
                        @Override
                        public void onArrival(Postcard postcard) {
                            finish();
                        }
                    });

        } else if (TextUtils.equals(reset, "email")) {
            ARouter.getInstance()
                    .build("/service/bind_email")
                    .withBoolean("hasEmail", true)
                    .withBoolean("hasPsw", hasPsw)
                    .navigation(this, new NavCallback() {
                        @Override
                        public void onArrival(Postcard postcard) {
                            finish();
                        }
                    });
        }
    }
}
