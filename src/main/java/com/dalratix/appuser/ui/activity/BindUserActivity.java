/*
 * Lets the user bind an ID to the current account with a 4-character code, or shows the ID that is
 * already bound. loadData asks the presenter for the bind info; showBind then shows the form, and
 * onBindInfo shows the bound ID. The send-code button, tvCode, uses its own label as state: it can
 * be enabled only while the label is the idle text 获取验证码. After onCode, a 60-second countdown
 * replaces that label. The done button follows a combined check of both fields, and onBind reloads
 * the info so the screen switches to the bound view.
 */
package com.dalratix.appuser.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.dalratix.appuser.ui.contract.BindUserContract;
import com.dalratix.appuser.ui.presenter.BindUserPresenter;
import com.dalratix.libbase.base.activity.BasePresenterActivity;
import com.dalratix.libbase.base.dialog.BaseCenterDialog;
import com.dalratix.libservice.R;
import com.dalratix.libservice.helper.DialogHelper;
import com.dalratix.libservice.ui.dialog.TipDialog;
import com.jakewharton.rxbinding4.widget.RxTextView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import app.state.UserSession;

import java.util.concurrent.TimeUnit;

@Route(path = "/user/bind_user")
public class BindUserActivity extends BasePresenterActivity<BindUserPresenter> implements
        BindUserContract.IView {

    @BindView(4252)
    EditText etId;  // ID号
    @BindView(4249)
    EditText etCode;  // 验证码
    /**
     * Shows the remaining seconds next to tvCode while the countdown runs, and is hidden when the
     * countdown reaches 0.
     */
    @BindView(4695)
    TextView tvCount;
    /**
     * The send-code button; its text doubles as the countdown flag that the etId watcher reads.
     */
    @BindView(4692)
    TextView tvCode;
    @BindView(4697)
    TextView tvDone;
    /**
     * llBind holds the form and rlInfo holds the bound-ID panel; showBind and onBindInfo each show
     * one of them and hide the other.
     */
    @BindView(4364)
    LinearLayout llBind;
    @BindView(4703)
    TextView tvId;
    @BindView(4531)
    RelativeLayout rlInfo;

    @Override
    protected int getLayoutId() {
        return com.dalratix.appuser.R.layout.user_activity_bind;
    }

    @Override
    protected void loadData() {
        super.loadData();
        // 初始化读取作家绑定信息
        getPresenter().loadBindInfo();
    }

    @Override
    protected void initListener() {
        super.initListener();
        etId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Enabled only when the ID has at least 5 characters and no countdown is running,
                // which is detected by the label still being the idle text; typing a fifth
                // character during a countdown leaves the button disabled. selected mirrors
                // enabled for styling.
                tvCode.setEnabled(s.toString().length() >= 5 && TextUtils.equals(tvCode.getText().toString(), "获取验证码"));
                tvCode.setSelected(s.toString().length() >= 5 && TextUtils.equals(tvCode.getText().toString(), "获取验证码"));
            }
        });
        // combineLatest emits only after both fields have emitted, and RxTextView.textChanges
        // emits the current text on subscribe, so the done button gets its state at once, before
        // any typing.
        Observable.combineLatest(RxTextView.textChanges(etId), RxTextView.textChanges(etCode),
                        BindUserActivity::isFormValid)
                .subscribe(aBoolean -> {
                    updateDoneState(aBoolean);
                });
    }

    private static Boolean isFormValid(CharSequence id, CharSequence code) throws Throwable {
        // The ID must have at least 5 characters and the code exactly 4; for example, 12345 with
        // 6789 passes and 12345 with 67890 fails. TextUtils.isEmpty also covers null before length
        // is read.
        return !TextUtils.isEmpty(id) && id.length() >= 5 && !TextUtils.isEmpty(code) && code.length() == 4;
    }

    private void updateDoneState(Boolean enable) throws Throwable {
        // A disabled done button stays visible at 40% opacity instead of being hidden.
        tvDone.setEnabled(enable);
        tvDone.setAlpha(enable ? 1f : 0.4f);
    }

    @Override
    protected void initView() {
        // Starts disabled; only the etId watcher, the countdown's last tick or onCodeError turn it
        // on.
        tvCode.setEnabled(false);
        tvCode.setSelected(false);
    }

    /**
     * Shows the empty form and moves focus to the ID field.
     */
    @Override
    public void showBind() {
        rlInfo.setVisibility(View.GONE);
        llBind.setVisibility(View.VISIBLE);
        etId.requestFocus();
    }

    /**
     * Shows the bound ID and hides the form; this is also the end state after onBind reloads the
     * info.
     */
    @Override
    public void onBindInfo(String oid) {
        rlInfo.setVisibility(View.VISIBLE);
        llBind.setVisibility(View.GONE);
        tvId.setText(oid);
    }

    /**
     * Runs after a code is sent. The tip's confirm moves focus to the code field, and the
     * countdown starts at once without waiting for the dialog.
     */
    @Override
    public void onCode() {
        DialogHelper.showCenterDialog(this, new TipDialog(this, "验证码发送成功，请前往[示例阅读-消息中心]查看", "知道了", new BaseCenterDialog.OnCommonListener() {
            @Override
            public void onConfirm() {
                etCode.requestFocus();
            }

            @Override
            public void onCancel() {

            }
        }));
        startCountdown();
    }

    private void startCountdown() {

        // interval starts with tick 0 immediately and take(60) stops after ticks 0 to 59; map
        // turns tick n into 59 - n, so the screen shows 59s down to 1s and the last tick delivers
        // 0. interval keeps its own scheduler whatever subscribeOn says, and observeOn moves the
        // view updates to the main thread.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(60)
                .map(aLong -> 59 - aLong)   // 倒计时
                .compose(bindUntilDestroy())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        // At 0 the idle label comes back, which the etId watcher depends on, and
                        // the button is re-enabled only if the ID still has 5 or more characters.
                        if (aLong == 0) {
                            tvCount.setVisibility(View.GONE);
                            tvCode.setTextColor(ContextCompat.getColor(BindUserActivity.this, R.color.text_style));
                            tvCode.setText("获取验证码");
                            tvCode.setSelected(etId.getEditableText().toString().length() >= 5);
                            tvCode.setEnabled(etId.getEditableText().toString().length() >= 5);
                        } else {
                            tvCount.setVisibility(View.VISIBLE);
                            tvCount.setText(aLong + "s");
                            // tvCount and this text read together as the seconds left followed by
                            // 后重新获取; the button stays disabled so a second request cannot start
                            // during the count.
                            tvCode.setText("后重新获取");
                            tvCode.setEnabled(false);
                            tvCode.setTextColor(ContextCompat.getColor(BindUserActivity.this, R.color.text_888));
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

    /**
     * Re-enables the button that onClick disabled when the request went out, so the user can
     * retry.
     */
    @Override
    public void onCodeError() {
        tvCode.setEnabled(true);
        tvCode.setSelected(true);
    }

    /**
     * After a bind, reloading the info makes the screen switch from the form to the bound ID.
     */
    @Override
    public void onBind() {
        getPresenter().loadBindInfo();
    }

    @Override
    public void onError(String msg) {
        ToastUtils.showShort(msg);
    }

    @OnClick({4697, 4692})
    public void onClick(View v) {
        // tv_done sends both fields as typed, without trimming; it is clickable only while
        // isFormValid holds.
        int id = v.getId();
        if (id == com.dalratix.appuser.R.id.tv_done) {
            getPresenter().bindUser(etId.getEditableText().toString(), etCode.getEditableText().toString());
        } else if (id == com.dalratix.appuser.R.id.tv_code && UserSession.getInstance().isLoggedIn()) {
            // Runs only with a logged-in session. The button is disabled straight away to block
            // repeat taps until onCode's countdown or onCodeError restores it.
            getPresenter().bindCode(etId.getEditableText().toString());
            tvCode.setEnabled(false);
        }
    }
}
