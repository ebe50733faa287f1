/*
 * Screen that binds a phone number to the account, or replaces the bound number when the hasPhone
 * route extra is true. Clicks check the typed number and code, then hand them to
 * BindPhonePresenter. The view callbacks onCode, onCodeError, onError and onBindSucc react to the
 * results. The code button stays disabled from the tap until a code error arrives or until the
 * countdown started by onCode reaches zero.
 */
package com.dalratix.libservice.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.dalratix.libservice.ui.contract.BindPhoneContract;
import com.dalratix.libservice.ui.presenter.BindPhonePresenter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 绑定手机：hasPhone 为 true 时更换手机号，否则绑定手机号
 */
@Route(path = "/service/bind_phone")
public class BindPhoneActivity extends BasePresenterActivity<BindPhonePresenter> implements BindPhoneContract.IView {
    @BindView(R2.id.et_phone)
    EditText etPhone;
    @BindView(R2.id.et_verify)
    EditText etVerify;
    @BindView(R2.id.tv_count)
    TextView tvCount;
    @BindView(R2.id.tv_code)
    TextView tvCode;
    @BindView(R2.id.tv_bind)
    TextView tvBind;
    @BindView(R2.id.barView)
    BarView barView;

    /**
     * Set from the route extra of the same name. It picks the title, the success toast, and
     * whether the bind or the rebind request is sent.
     */
    @Autowired
    boolean hasPhone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void initView() {
        barView.setTitle(hasPhone ? "更换手机号" : "绑定手机号");
    }

    @OnClick({R2.id.tv_code, R2.id.tv_bind})
    public void onClick(View v) {
        String phone = etPhone.getText().toString().trim();
        // The number is checked first, so an empty or all-space number makes both buttons show a
        // toast and do nothing more.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if (v.getId() == R.id.tv_code) {
            if (ClickGuard.getInstance().canClick()) {
                // The button is disabled before the request so a second tap cannot send another
                // code. onCodeError enables it again. After a success it stays off until the
                // countdown ends.
                tvCode.setEnabled(false);
                getPresenter().sendPhoneCode(phone);
            }
        } else if (v.getId() == R.id.tv_bind) {
            String code = etVerify.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                ToastUtils.showShort("请输入验证码");
                return;
            }
            if (hasPhone) {
                getPresenter().rebindPhone(phone, code);
            } else {
                getPresenter().bindPhone(phone, code);
            }
        }
    }

    @Override
    public void onError(Throwable error) {
        ToastUtils.showShort(error.getMessage());
    }

    @Override
    public void onCodeError(Throwable error) {
        tvCode.setEnabled(true);
        ToastUtils.showShort(error.getMessage());
    }

    /**
     * After a code is sent, focuses the code field and starts the countdown. interval emits 0, 1,
     * … once a second starting at once, take(60) stops after sixty ticks, and map turns the ticks
     * into 59 down to 0. bindToLifecycle disposes the countdown together with the screen.
     */
    @Override
    public void onCode() {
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
        // Only the last tick counts as done. For example, tick 45 shows "45s" with a grey,
        // disabled "后重新获取". Tick 0 hides the count and restores an enabled "获取验证码".
        boolean done = time == 0;
        tvCount.setVisibility(done ? View.GONE : View.VISIBLE);
        tvCount.setText(time + "s");
        tvCode.setText(done ? "获取验证码" : "后重新获取");
        tvCode.setEnabled(done);
        tvCode.setTextColor(ContextCompat.getColor(this, done ? R.color.text_style : R.color.text_888));
    }

    @Override
    public void onBindSucc() {
        ToastUtils.showShort(hasPhone ? "手机号已更换" : "手机号已绑定");
        finish();
    }
}
