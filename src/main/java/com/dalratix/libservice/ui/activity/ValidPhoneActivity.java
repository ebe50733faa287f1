/*
 * Runs a phone verification step: it shows the phone number, asks ValidPresenter to send a code
 * and counts down before a resend is allowed. Next is enabled once at least four characters are
 * typed. If realPhone is set, Next skips the check and forwards realPhone and the code to
 * /service/psw. Otherwise, with reset set, the presenter checks the code and onValid opens
 * /service/bind_phone or /service/bind_email depending on reset. The sending flag ties a send to
 * its result, so onError re-enables the send button only after a failed send.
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

@Route(path = "/service/valid_phone")
public class ValidPhoneActivity extends BasePresenterActivity<ValidPresenter> implements ValidContract.IView {

    /**
     * Filled by ValidPhoneActivity_ViewBinding and nulled by its unbind, so these fields are valid
     * only while bound.
     */
    @BindView(4248)
    EditText etVerify;
    @BindView(4665)
    TextView tvCode;
    @BindView(4668)
    TextView tvCount;
    @BindView(4673)
    TextView tvNext;
    @BindView(4678)
    TextView tvPhone;

    /**
     * Package-private so the generated injector in this package can set them directly; each keeps
     * its default when the key is absent.
     */
    @Autowired(name = "from_account")
    @JvmField
    boolean fromAccount;
    @Autowired(name = "phone")
    @JvmField
    String phone;
    /**
     * After a successful check, "phone" leads to bind_phone and "email" to bind_email; when empty,
     * Next does nothing unless realPhone is set.
     */
    @Autowired(name = "reset")
    @JvmField
    String reset;
    /**
     * A non-empty value sends Next to the password screen instead of checking the code.
     */
    @Autowired(name = "real_phone")
    @JvmField
    String realPhone;
    @Autowired(name = "has_psw")
    @JvmField
    boolean hasPsw;
    @Autowired(name = "has_email")
    @JvmField
    boolean hasEmail;
    @Autowired(name = "is_forget")
    @JvmField
    boolean isForget;

    // True while a send-code request is pending.
    private boolean sending;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_valid_phone;
    }

    @Override
    protected void loadData() {
        super.loadData();
        // A null or empty phone leaves tvPhone showing its layout text.
        if (!TextUtils.isEmpty(phone)) {
            tvPhone.setText(phone);
        }

    }

    @Override
    protected void initListener() {
        super.initListener();
        etVerify.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Checked after each edit: "123" keeps Next off and "1234" turns it on; both
                // enabled and selected follow the same test.
                tvNext.setEnabled(editable.toString().length() >= 4);
                tvNext.setSelected(editable.toString().length() >= 4);
            }
        });
    }

    @Override
    protected void initView() {
        // Starting state: the code button works at once, and Next waits for four typed characters.
        tvCode.setEnabled(true);
        tvCode.setSelected(true);
        tvNext.setEnabled(false);
        tvNext.setSelected(false);
    }

    // Counts down from 59 to 0, one tick per second.
    private void startCountdown() {
        // The first value arrives without delay and is mapped to 59; take(60) ends the stream at 0
        // about 59 seconds later. Values are delivered on the main thread because the observer
        // updates views.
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
                        // Tick 0 restores tvCode's text, colour and enabled state.
                        if (aLong == 0) {
                            tvCount.setVisibility(View.GONE);
                            tvCode.setTextColor(ContextCompat.getColor(ValidPhoneActivity.this, R.color.text_style));
                            tvCode.setText("获取验证码");
                            tvCode.setSelected(true);
                            tvCode.setEnabled(true);
                        } else {
                            // For example, tick 7 shows "7s" and keeps tvCode disabled.
                            tvCount.setVisibility(View.VISIBLE);
                            tvCount.setText(aLong + "s");
                            tvCode.setText("后重新获取");
                            tvCode.setEnabled(false);
                            tvCode.setTextColor(ContextCompat.getColor(ValidPhoneActivity.this, R.color.text_888));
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

    @OnClick({4673, 4665})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_next) {
            // With realPhone empty and reset empty, the tap does nothing and no loading dialog is
            // shown.
            if (TextUtils.isEmpty(realPhone)) {
                if (!TextUtils.isEmpty(reset)) {
                    showLoading("校验中...");
                    // The type string is "1" here and "2" on the email screen; onValid or onError
                    // dismisses the dialog.
                    getPresenter().checkValidCode("1", etVerify.getEditableText().toString());
                }
            } else {
                ARouter.getInstance()
                        .build("/service/psw")
                        .withString("account", realPhone)
                        .withString("code", etVerify.getEditableText().toString())
                        .withBoolean("from_account", true)
                        .withBoolean("isPhone", true)
                        .navigation();
            }
        } else if (id == R.id.tv_code) {
            // tvCode is disabled at once to block repeat sends. The countdown reaching 0, or a
            // failed send, re-enables it.
            if (ClickGuard.getInstance().isAllowed()) {
                // Set before sending so that onError can separate a failed send from a failed
                // check.
                sending = true;
                // Passes true where the email screen passes false.
                getPresenter().sendValidCode(true);
                tvCode.setEnabled(false);
            }
        }
    }

    @Override
    public void onCode() {
        sending = false;
        // Focus moves to the code field once the code has been sent.
        etVerify.requestFocus();
        startCountdown();
    }

    @Override
    public void onError(String error) {
        dismissLoading();
        // A failed check leaves sending false, so tvCode stays as the countdown left it.
        if (sending) {
            sending = false;
            tvCode.setEnabled(true);
        }
        ToastUtils.showShort(error);
    }

    @Override
    public void onValid(boolean isPhone) {
        dismissLoading();
        // The bind_phone route gets hasPhone as true, while bind_email gets the has_email extra
        // unchanged; in both cases finish waits for onArrival, and any other reset value only
        // dismisses the dialog.
        if (TextUtils.equals(reset, "phone")) {
            ARouter.getInstance().build("/service/bind_phone")
                    .withBoolean("hasPhone", true)
                    .navigation(this, new NavCallback() {
                        @Override
                        public void onArrival(Postcard postcard) {
                            finish();
                        }
                    });

        } else if (TextUtils.equals(reset, "email")) {
            ARouter.getInstance()
                    .build("/service/bind_email")
                    .withBoolean("hasEmail", hasEmail)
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
