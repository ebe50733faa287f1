/*
 * Drives a screen where the user types an email, taps tvCode to have the presenter send a code to
 * it, types the received code, and taps tvNext to navigate to RouterPath.pswPath carrying both
 * values. A text watcher on the email field decides whether tvCode is usable, and a combined
 * stream over both fields decides whether tvNext is. The ForgetContract view callbacks respond to
 * the send: onCode starts a countdown that keeps tvCode disabled until it ends, and onError shows
 * a toast.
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

import click.ClickGuard;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.dalratix.libbase.base.activity.BasePresenterActivity;
import com.dalratix.libservice.R;
import com.dalratix.libservice.R2;
import com.dalratix.libservice.service.path.RouterPath;
import com.dalratix.libservice.ui.contract.ForgetContract;
import com.dalratix.libservice.ui.presenter.ForgetPresenter;
import com.jakewharton.rxbinding4.widget.RxTextView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

@Route(path = RouterPath.forgetMailPath)
public class ForgetEmailActivity extends BasePresenterActivity<ForgetPresenter> implements ForgetContract.IView {
    /**
     * These fields are filled by ForgetEmailActivity_ViewBinding and are null again after its
     * unbind.
     */
    @BindView(R2.id.et_mail)
    EditText etMail;
    @BindView(R2.id.et_verify)
    EditText etVerify;
    @BindView(R2.id.tv_count)
    TextView tvCount;
    @BindView(R2.id.tv_code)
    TextView tvCode;
    @BindView(R2.id.tv_next)
    TextView tvNext;


    @Override
    protected void initView() {
        // initView does not set tvNext's alpha; the first emission of the combined stream in
        // initListener dims it to 0.4.
        tvCode.setEnabled(true);
        tvCode.setSelected(true);
        tvNext.setEnabled(false);
        tvNext.setSelected(false);
        etMail.requestFocus();
    }

    @Override
    protected void initListener() {
        super.initListener();
        etMail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                // Needs at least two characters, an @, and tvCode still showing the label the
                // countdown restores at its end; during the countdown the label differs, so typing
                // cannot re-enable the button. For example "a@" enables it and "@" does not.
                tvCode.setEnabled(str.length() > 1 && str.contains("@") && TextUtils.equals(tvCode.getText().toString(), "获取验证码"));
                tvCode.setSelected(str.length() > 1 && str.contains("@") && TextUtils.equals(tvCode.getText().toString(), "获取验证码"));
            }
        });

        // RxTextView.textChanges emits the current text on subscribe, so updateNextButton runs
        // once at once with both fields empty and disables tvNext; after that, each edit to either
        // field re-evaluates both values together.
        Observable.combineLatest(RxTextView.textChanges(etMail), RxTextView.textChanges(etVerify), (emailText, codeText) -> ForgetEmailActivity.checkInput(emailText, codeText)).subscribe(this::updateNextButton);

    }

    private static Boolean checkInput(CharSequence emailText, CharSequence codeText) throws Throwable {
        // "a@b" with "1234" gives true, while "a@b" with "12345", or "ab" with "1234", gives
        // false; only the code's length is checked, not its characters.
        return !TextUtils.isEmpty(emailText) && emailText.toString().contains("@") && !TextUtils.isEmpty(codeText) && codeText.length() == 4;
    }

    private void updateNextButton(Boolean canNext) throws Throwable {
        // Alpha is 1 when input is valid and 0.4 otherwise; unlike tvCode, the selected state is
        // not touched here.
        tvNext.setAlpha(canNext ? 1 : 0.4f);
        tvNext.setEnabled(canNext);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_mail;
    }

    @OnClick({R2.id.tv_code, R2.id.tv_next})
    public void onClick(android.view.View v) {
        int id = v.getId();
        if (id == R.id.tv_next) {
            // Sends the raw text of both fields as "account" and "code", with isPhone and
            // from_account both false, to the route at RouterPath.pswPath.
            ARouter.getInstance().build(RouterPath.pswPath).withString("account", etMail.getEditableText().toString())
                    .withString("code", etVerify.getEditableText().toString()).withBoolean("isPhone", false).withBoolean("from_account", false).navigation();
        } else if (id == R.id.tv_code) {
            // Taps rejected by ClickGuard send nothing. The button is disabled at once so no
            // second request goes out while the first is pending.
            if (ClickGuard.getInstance().canClick()) {
                getPresenter().sendForgetMailCode(etMail.getEditableText().toString());
                tvCode.setEnabled(false);
            }
        }
    }

    @Override
    public void onError(String msg) {
        // tvCode was disabled in onClick and its label is unchanged, so after an error it stays
        // disabled until the email text changes and the watcher re-enables it.
        ToastUtils.showShort(msg);
    }

    @Override
    public void onCode() {
        // Focus moves to the code field before the countdown, which takes over tvCode's state from
        // the disable done in onClick.
        etVerify.requestFocus();
        startCountdown();
    }

    // Counts down from 59 to 0 once per second, then re-enables the code button.
    private void startCountdown() {
        // interval fires first at once; take(60) stops after 60 ticks and map turns tick n into 59
        // - n, so ticks 0 to 58 show 59s down to 1s and tick 59 yields 0. Results arrive on the
        // main thread because they change views, and bindToLifecycle ties the stream to the
        // activity's lifecycle.
        Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(60)
                .map(l -> 59 - l)
                .compose(this.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Long time) {
                        if (time == 0) {
                            tvCount.setVisibility(android.view.View.GONE);
                            tvCode.setTextColor(ContextCompat.getColor(ForgetEmailActivity.this, R.color.text_style));
                            // This label must match the one the email watcher compares against, or
                            // typing could never enable tvCode again.
                            tvCode.setText("获取验证码");
                            tvCode.setSelected(true);
                            tvCode.setEnabled(true);
                        } else {
                            tvCount.setVisibility(android.view.View.VISIBLE);
                            tvCount.setText(time + "s");
                            tvCode.setText("后重新获取");
                            tvCode.setEnabled(false);
                            tvCode.setTextColor(ContextCompat.getColor(ForgetEmailActivity.this, R.color.text_888));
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

}
