/*
 * Phone-number recovery screen: the user enters an 11-character phone number, asks the presenter
 * to send a code, then enters a 4-character code and moves on to the /service/psw route with both
 * values. A TextWatcher on etPhone enables tvCode, and an RxBinding combineLatest over both inputs
 * enables tvNext. tvCode's label text also acts as state. The watcher only enables the button
 * while the label is the idle text, and onCode's countdown swaps that label out and later restores
 * it, so both places must use the exact same string.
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.dalratix.libbase.base.activity.BasePresenterActivity;
import com.dalratix.libservice.R;
import com.dalratix.libservice.R2;
import com.dalratix.libservice.ui.contract.ForgetContract;
import com.dalratix.libservice.ui.presenter.ForgetPresenter;
import com.jakewharton.rxbinding4.widget.RxTextView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import click.ClickGuard;

/**
 * The presenter reaches this screen through ForgetContract.IView, with onError for failures and
 * onCode after a code has been sent.
 */
@Route(path = "/service/forget_phone")
public class ForgetPhoneActivity extends BasePresenterActivity<ForgetPresenter> implements ForgetContract.IView {

    @BindView(R2.id.et_phone)
    EditText etPhone;
    @BindView(R2.id.et_verify)
    EditText etVerify;
    @BindView(R2.id.tv_count)
    TextView tvCount;
    @BindView(R2.id.tv_code)
    TextView tvCode;
    @BindView(R2.id.tv_next)
    TextView tvNext;

    @Override
    protected void initListener() {
        super.initListener();
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both conditions must hold: exactly 11 characters, and the idle label, which is
                // absent while the countdown runs. For example, finishing the number with 40s left
                // leaves tvCode disabled.
                tvCode.setEnabled(s.toString().length() == 11 && TextUtils.equals(tvCode.getText().toString(), "获取验证码"));
                tvCode.setSelected(s.toString().length() == 11 && TextUtils.equals(tvCode.getText().toString(), "获取验证码"));
            }
        });
        // combineLatest waits until both text streams have emitted, and RxBinding's textChanges
        // emits the current text on subscribe, so tvNext's state is set at once. With an
        // 11-character phone, a code of "123" gives false, a fourth digit gives true, and a fifth
        // gives false again.
        Observable.combineLatest(RxTextView.textChanges(etPhone), RxTextView.textChanges(etVerify), (e1, e2) ->
                        !TextUtils.isEmpty(e1)
                                && e1.length() == 11
                                && !TextUtils.isEmpty(e2)
                                && e2.length() == 4)
                .subscribe(this::setNextEnabled);
    }

    private void setNextEnabled(Boolean enabled) {
        // A disabled button is dimmed to 40% opacity as well as blocked from clicks.
        tvNext.setAlpha(enabled ? 1f : 0.4f);
        tvNext.setEnabled(enabled);
    }

    @Override
    protected void initView() {
        // Both actions start off; the watcher and combineLatest switch them on once the input is
        // valid.
        tvCode.setEnabled(false);
        tvCode.setSelected(false);
        tvNext.setEnabled(false);
        tvNext.setSelected(false);
        etPhone.requestFocus();
    }

    @OnClick({R2.id.tv_next, R2.id.tv_code})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_next) {

            // The next screen receives the texts as typed, plus fixed flags from_account=false and
            // isPhone=true.
            ARouter.getInstance().build("/service/psw")
                    .withString("account", etPhone.getEditableText().toString())
                    .withString("code", etVerify.getEditableText().toString())
                    .withBoolean("from_account", false)
                    .withBoolean("isPhone", true)
                    .navigation();
        } else if (id == R.id.tv_code) {
            // Taps rejected by ClickGuard send nothing, as on the mail recovery screen.
            if (ClickGuard.getInstance().canClick()) {
                getPresenter().sendForgetPhoneCode(etPhone.getEditableText().toString());
                // Disabling right after the request blocks repeat sends until onCode starts the
                // countdown. onError only shows a toast, so after a failure tvCode comes back only
                // through the TextWatcher, on the next edit of etPhone.
                tvCode.setEnabled(false);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_phone;
    }

    @Override
    protected void loadData() {
        super.loadData();
    }

    @Override
    public void onError(String e) {
        ToastUtils.showShort(e);
    }

    @Override
    public void onCode() {
        // Focus moves to the code field as soon as the send is reported.
        etVerify.requestFocus();
        // Resend countdown: emits 59 down to 0, one value per second
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(60)
                .map(aLong -> 59 - aLong)
                .compose(bindUntilDestroy())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Value 0 ends the wait. It restores the idle label the TextWatcher checks
                        // for, and enables tvCode only if the phone field still holds 11
                        // characters.
                        if (aLong == 0) {
                            tvCount.setVisibility(View.GONE);
                            tvCode.setTextColor(ContextCompat.getColor(ForgetPhoneActivity.this, R.color.text_style));
                            tvCode.setText("获取验证码");
                            tvCode.setSelected(etPhone.getEditableText().toString().length() == 11);
                            tvCode.setEnabled(etPhone.getEditableText().toString().length() == 11);
                        } else {
                            // For example, value 42 shows "42s" beside the waiting label; swapping
                            // the label keeps the TextWatcher from re-enabling tvCode during the
                            // wait.
                            tvCount.setVisibility(View.VISIBLE);
                            tvCount.setText(aLong + "s");
                            tvCode.setText("后重新获取");
                            tvCode.setEnabled(false);
                            tvCode.setTextColor(ContextCompat.getColor(ForgetPhoneActivity.this, R.color.text_888));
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
