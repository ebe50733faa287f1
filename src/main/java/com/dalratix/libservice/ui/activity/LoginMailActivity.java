/*
 * Email login screen: the user types an account and a secret and must tick the privacy checkbox;
 * the presenter's loginEmail makes the request. On success, onLogin opens the home route and
 * finishes the login activities. The screen also links to phone login, registration and the two
 * recovery screens, and builds a privacy line whose three bracketed titles open web pages.
 * combineLatest over both inputs enables the login button, but the checkbox is only read at tap
 * time, so an unticked box still leaves the button enabled.
 */
package com.dalratix.libservice.ui.activity;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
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
import com.dalratix.libbase.base.dialog.BaseBottomDialog;
import com.dalratix.libbase.widget.LimitEditText;
import com.dalratix.libservice.R;
import com.dalratix.libservice.R2;
import com.dalratix.libservice.helper.DialogHelper;
import com.dalratix.libservice.ui.contract.LoginMailContract;
import com.dalratix.libservice.ui.dialog.BottomTipDialog;
import com.dalratix.libservice.ui.presenter.LoginMailPresenter;
import com.jakewharton.rxbinding4.widget.RxTextView;

import io.reactivex.rxjava3.core.Observable;

import app.state.ActivityStack;
import com.alibaba.android.arouter.facade.callback.NavCallback;

@Route(path = "/service/login_email")
public class LoginMailActivity extends BasePresenterActivity<LoginMailPresenter> implements LoginMailContract.IView {

    /**
     * etPhone's text is sent as the email account, and etCode holds the secret whose masking
     * ivVisible toggles.
     */
    @BindView(R2.id.et_phone)
    LimitEditText etPhone;
    @BindView(R2.id.et_code)
    LimitEditText etCode;
    @BindView(R2.id.iv_visible)
    ImageView ivVisible;
    @BindView(R2.id.tv_switch)
    TextView tvSwitch;
    @BindView(R2.id.tv_login)
    TextView tvLogin;
    /**
     * ivPrivacy's selected state is the consent flag read by the login tap.
     */
    @BindView(R2.id.iv_privacy)
    ImageView ivPrivacy;
    @BindView(R2.id.tv_privacy)
    TextView tvPrivacy;
    @BindView(R2.id.tv_register)
    TextView tvRegister;

    @Override
    protected void initListener() {
        super.initListener();
        // Only non-emptiness is checked, with no length or format rule, so any non-empty text in
        // both fields enables login.
        Observable.combineLatest(RxTextView.textChanges(etPhone), RxTextView.textChanges(etCode), (e1, e2) ->
                        !TextUtils.isEmpty(e1)
                                && !TextUtils.isEmpty(e2))
                .subscribe(this::onFormValidChanged);
    }

    @Override
    protected void initView() {
        // LinkMovementMethod is what lets the ClickableSpans below receive taps.
        tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableString spanString = new SpannableString("您已阅读并同意《用户协议》、《隐私协议》和《作品合作基础协议》");
        ForegroundColorSpan styleSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.text_style));
        ForegroundColorSpan styleSpan2 = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.text_style));
        ForegroundColorSpan styleSpan3 = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.text_style));

        // The offsets are hard-coded against the string above, and each range covers one title
        // with its brackets. For example, 7 to 13 covers 《 at 7 through 》 at 12, since the end is
        // exclusive. Editing the text means recounting all three ranges, which both the colour
        // spans and the click spans use.
        spanString.setSpan(styleSpan, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(styleSpan2, 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(styleSpan3, 21, 31, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                ARouter.getInstance().build("/service/web")
                        .withString("url", "https://api.reader.example/app-fiction/notice?pageView=2022_03_14_user")
                        .navigation();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Not calling super keeps the ForegroundColorSpan's colour and drops the default
                // underline.
                ds.setUnderlineText(false);
            }
        }, 7, 13, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spanString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                ARouter.getInstance().build("/service/web").withString("url", "https://api.reader.example/app-fiction/notice?pageView=2022_3_14").navigation();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 14, 20, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spanString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                ARouter.getInstance().build("/service/web").withString("url", "https://api.reader.example/app-fiction/notice?pageView=2022_03_14_hw").navigation();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 21, 31, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // This sets the highlight drawn behind a pressed link to the color_trans resource.
        tvPrivacy.setHighlightColor(ContextCompat.getColor(this, R.color.color_trans));
        tvPrivacy.setText(spanString);
        etPhone.requestFocus();
    }

    @OnClick({R2.id.iv_visible, R2.id.tv_switch, R2.id.iv_privacy, R2.id.tv_register, R2.id.tv_forget, R2.id.tv_login})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_visible) {
            ivVisible.setSelected(!ivVisible.isSelected());
            // Selected means shown: plain text via HideReturnsTransformationMethod, otherwise
            // masked. setSelection then puts the cursor back at the end of the text.
            etCode.setTransformationMethod(ivVisible.isSelected() ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            etCode.setSelection(etCode.getEditableText().toString().length());
        } else if (id == R.id.tv_switch) {
            // finish runs only in onArrival, so this screen stays if the phone login route is not
            // reached.
            ARouter.getInstance().build("/service/login_phone").navigation(this, new NavCallback() {
                @Override
                public void onArrival(Postcard postcard) {
                    finish();
                }
            });
        } else if (id == R.id.iv_privacy) {
            // Toggling the selection is the whole checkbox; no other state records consent.
            ivPrivacy.setSelected(!ivPrivacy.isSelected());
        } else if (id == R.id.tv_register) {
            ARouter.getInstance().build("/service/register_mail").navigation();
        } else if (id == R.id.tv_forget) {
            // The dialog's confirm callback opens the phone recovery route, and its cancel
            // callback opens the mail route.
            DialogHelper.showDefaultBottomDialog(this, new BottomTipDialog(this,
                    "手机号找回",
                    "邮箱找回",
                    new BaseBottomDialog.OnCommonListener() {
                        @Override
                        public void onCancel() {
                            ARouter.getInstance().build("/service/forget_mail").navigation();
                        }

                        @Override
                        public void onConfirm() {
                            ARouter.getInstance().build("/service/forget_phone").navigation();
                        }
                    }));
        } else if (id == R.id.tv_login) {
            // The keyboard is hidden before the consent check, so it also closes when the toast
            // appears.
            KeyboardUtils.hideSoftInput(this);
            if (!ivPrivacy.isSelected()) {
                ToastUtils.showShort("请勾选同意《用户协议》和《隐私政策》");
                return;
            }
            String account = etPhone.getEditableText().toString();
            // Both texts are passed as typed, with no trimming.
            getPresenter().loginEmail(account, etCode.getEditableText().toString());
        }
    }

    private void onFormValidChanged(Boolean enabled) {
        setLoginEnabled(enabled);
    }

    private void setLoginEnabled(boolean enable) {
        // A disabled login button is shown at 40% opacity.
        tvLogin.setAlpha(enable ? 1f : 0.4f);
        tvLogin.setEnabled(enable);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_email;
    }

    @Override
    public void onError(String e) {
        ToastUtils.showShort(e);
    }

    @Override
    public void onLogin() {
        // finishLoginActivities runs only once the home route has arrived, so the login screens
        // stay if navigation fails.
        ARouter.getInstance().build("/home/home").navigation(this, new NavCallback() {
            @Override
            public void onArrival(Postcard postcard) {
                ActivityStack.getInstance().finishLoginActivities();
            }
        });
    }
}
