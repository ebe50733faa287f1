/*
 * Shows the signed-in account's phone, login email and password state as three rows, and sends
 * each row tap to a verification or reset screen. The presenter delivers an Author through
 * onAuthor, which stores it in the author field and repaints the rows. onClick then reads that
 * field to choose a route and its extras. onResume asks the presenter for a fresh Author each time
 * the screen becomes visible, so values changed on a pushed screen appear on return. Until the
 * first Author arrives, a tap only re-requests it.
 */
package com.dalratix.appuser.ui.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.ToastUtils;
import com.dalratix.appuser.R;
import com.dalratix.appuser.R2;
import com.dalratix.appuser.ui.contract.AccountContract;
import com.dalratix.appuser.ui.presenter.AccountPresenter;
import com.dalratix.libbase.base.activity.BasePresenterActivity;
import com.dalratix.libbase.base.dialog.BaseBottomDialog;
import com.dalratix.libservice.helper.DialogHelper;
import com.dalratix.libservice.server.entity.user.Author;
import com.dalratix.libservice.ui.dialog.BottomTipDialog;

@Route(path = "/user/account")
public class AccountActivity extends BasePresenterActivity<AccountPresenter> implements AccountContract.IView {

    @BindView(R2.id.tv_phone)
    SuperTextView tvPhone;
    @BindView(R2.id.tv_email)
    SuperTextView tvEmail;
    @BindView(R2.id.tv_psw)
    SuperTextView tvPsw;

    /**
     * Holds the latest Author from the presenter. It is null until onAuthor first runs and is
     * replaced on every reload. The dialog callbacks read this field at the moment they are
     * tapped, not a copy taken when the dialog opened.
     */
    private Author author;

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_account;
    }

    /**
     * Left empty, because row content comes only from onAuthor.
     */
    @Override
    protected void initView() {

    }

    /**
     * Each row gets the grey text_999 colour and a placeholder when its value is empty, otherwise
     * the title colour. TextUtils.isEmpty treats null as empty. Phone and email show the value
     * itself. The password row never shows the password, only a label saying whether one exists.
     */
    @Override
    public void onAuthor(final Author author) {
        this.author = author;
        tvPhone.setRightTextColor(ContextCompat.getColor(this, TextUtils.isEmpty(author.getPhone()) ? R.color.text_999 : R.color.text_title));
        tvEmail.setRightTextColor(ContextCompat.getColor(this, TextUtils.isEmpty(author.getLoginEmail()) ? R.color.text_999 : R.color.text_title));
        tvPsw.setRightTextColor(ContextCompat.getColor(this, TextUtils.isEmpty(author.getPassword()) ? R.color.text_999 : R.color.text_title));

        tvPhone.setRightString(TextUtils.isEmpty(author.getPhone()) ? "未绑定" : author.getPhone());
        tvEmail.setRightString(!TextUtils.isEmpty(author.getLoginEmail()) ? author.getLoginEmail() : "未绑定");
        tvPsw.setRightString(TextUtils.isEmpty(author.getPassword()) ? "未填写" : "已设置");

    }

    /**
     * All three rows share this handler and are told apart by view id. A tap that comes before the
     * Author has loaded is not queued: it only triggers another load and returns, so the user must
     * tap again.
     */
    @OnClick({R2.id.tv_phone, R2.id.tv_email, R2.id.tv_psw})
    public void onClick(View view) {
        int id = view.getId();
        if (author == null) {
            // 用户还没加载完毕
            getPresenter().loadAuthor();
            return;
        }
        // Phone row; every route here sets reset to "phone". When both phone and email are
        // present, the user picks a channel in a bottom dialog: the cancel button opens mail
        // validation and the confirm button opens phone validation. Each route also gets has_psw
        // plus a flag for the other channel, all derived from the same Author.
        if (id == R.id.tv_phone) {
            if (!TextUtils.isEmpty(author.getPhone()) && !TextUtils.isEmpty(author.getLoginEmail())) {
                DialogHelper.showDefaultBottomDialog(this, new BottomTipDialog(this,
                        "手机号验证", "邮箱验证", new BaseBottomDialog.OnCommonListener() {
                    @Override
                    public void onCancel() {
                        ARouter.getInstance()
                                .build("/service/valid_mail")
                                .withBoolean("from_account", true)
                                .withString("reset", "phone")
                                .withString("email", author.getLoginEmail())
                                .withBoolean("has_psw", !TextUtils.isEmpty(author.getPassword()))
                                .withBoolean("has_phone", !TextUtils.isEmpty(author.getPhone()))
                                .navigation();
                    }

                    @Override
                    public void onConfirm() {
                        ARouter.getInstance()
                                .build("/service/valid_phone")
                                .withBoolean("from_account", true)
                                .withString("reset", "phone")
                                .withString("phone", author.getPhone())
                                .withBoolean("has_psw", !TextUtils.isEmpty(author.getPassword()))
                                .withBoolean("has_email", !TextUtils.isEmpty(author.getLoginEmail()))
                                .navigation();
                    }
                }));
            } else if (!TextUtils.isEmpty(author.getPhone())) {
                // Only a phone is bound, so phone validation opens directly without a dialog.
                ARouter.getInstance()
                        .build("/service/valid_phone")
                        .withBoolean("from_account", true)
                        .withString("reset", "phone")
                        .withString("phone", author.getPhone())
                        .withBoolean("has_psw", !TextUtils.isEmpty(author.getPassword()))
                        .withBoolean("has_email", !TextUtils.isEmpty(author.getLoginEmail()))
                        .navigation();
            } else {
                // Reached whenever the phone is empty; opens mail validation with whatever login
                // email the Author holds.
                ARouter.getInstance()
                        .build("/service/valid_mail")
                        .withBoolean("from_account", true)
                        .withString("reset", "phone")
                        .withString("email", author.getLoginEmail())
                        .withBoolean("has_psw", !TextUtils.isEmpty(author.getPassword()))
                        .withBoolean("has_phone", !TextUtils.isEmpty(author.getPhone()))
                        .navigation();
            }
        } else if (id == R.id.tv_email) {
            // The email row mirrors the phone row with reset set to "email", but its
            // single-channel fallback is reversed. Email alone opens mail validation; otherwise
            // phone validation opens.
            if (!TextUtils.isEmpty(author.getPhone()) && !TextUtils.isEmpty(author.getLoginEmail())) {
                DialogHelper.showDefaultBottomDialog(this, new BottomTipDialog(this,
                        "手机号验证", "邮箱验证", new BaseBottomDialog.OnCommonListener() {
                    @Override
                    public void onCancel() {
                        ARouter.getInstance()
                                .build("/service/valid_mail")
                                .withBoolean("from_account", true)
                                .withString("reset", "email")
                                .withString("email", author.getLoginEmail())
                                .withBoolean("has_psw", !TextUtils.isEmpty(author.getPassword()))
                                .withBoolean("has_phone", !TextUtils.isEmpty(author.getPhone()))
                                .navigation();
                    }

                    @Override
                    public void onConfirm() {
                        ARouter.getInstance()
                                .build("/service/valid_phone")
                                .withBoolean("from_account", true)
                                .withString("reset", "email")
                                .withString("phone", author.getPhone())
                                .withBoolean("has_psw", !TextUtils.isEmpty(author.getPassword()))
                                .withBoolean("has_email", !TextUtils.isEmpty(author.getLoginEmail()))
                                .navigation();
                    }
                }));
            } else if (!TextUtils.isEmpty(author.getLoginEmail())) {
                // Only an email is bound, so mail validation opens without a dialog.
                ARouter.getInstance()
                        .build("/service/valid_mail")
                        .withBoolean("from_account", true)
                        .withString("reset", "email")
                        .withString("email", author.getLoginEmail())
                        .withBoolean("has_psw", !TextUtils.isEmpty(author.getPassword()))
                        .withBoolean("has_phone", !TextUtils.isEmpty(author.getPhone()))
                        .navigation();
            } else {
                ARouter.getInstance()
                        .build("/service/valid_phone")
                        .withBoolean("from_account", true)
                        .withString("reset", "email")
                        .withString("phone", author.getPhone())
                        .withBoolean("has_psw", !TextUtils.isEmpty(author.getPassword()))
                        .withBoolean("has_email", !TextUtils.isEmpty(author.getLoginEmail()))
                        .navigation();
            }
        } else if (id == R.id.tv_psw) {
            // Password row. An existing password goes straight to the reset screen with no extras.
            // Without one, the user verifies a channel first. These routes carry no reset extra:
            // the mail route adds is_psw, and the phone route adds real_phone from getLoginPhone
            // alongside the phone from getPhone.
            if (!TextUtils.isEmpty(author.getPassword())) {
                ARouter.getInstance().build("/service/reset")
                        .navigation();
            } else if (!TextUtils.isEmpty(author.getPhone()) && !TextUtils.isEmpty(author.getLoginEmail())) {
                // has_psw is always false in this branch and the ones below, because they are
                // reached only when the password is empty.
                DialogHelper.showDefaultBottomDialog(this, new BottomTipDialog(this,
                        "手机号验证", "邮箱验证", new BaseBottomDialog.OnCommonListener() {
                    @Override
                    public void onCancel() {
                        ARouter.getInstance()
                                .build("/service/valid_mail")
                                .withBoolean("from_account", true)
                                .withString("email", author.getLoginEmail())
                                .withBoolean("is_psw", true)
                                .withBoolean("has_psw", !TextUtils.isEmpty(author.getPassword()))
                                .withBoolean("has_phone", !TextUtils.isEmpty(author.getPhone()))
                                .navigation();
                    }

                    @Override
                    public void onConfirm() {
                        ARouter.getInstance()
                                .build("/service/valid_phone")
                                .withBoolean("from_account", true)
                                .withString("phone", author.getPhone())
                                .withString("real_phone", author.getLoginPhone())
                                .withBoolean("has_psw", !TextUtils.isEmpty(author.getPassword()))
                                .withBoolean("has_email", !TextUtils.isEmpty(author.getLoginEmail()))
                                .navigation();
                    }
                }));
            } else if (!TextUtils.isEmpty(author.getPhone())) {
                ARouter.getInstance()
                        .build("/service/valid_phone")
                        .withBoolean("from_account", true)
                        .withString("phone", author.getPhone())
                        .withString("real_phone", author.getLoginPhone())
                        .withBoolean("has_psw", !TextUtils.isEmpty(author.getPassword()))
                        .withBoolean("has_email", !TextUtils.isEmpty(author.getLoginEmail()))
                        .navigation();
            } else if (!TextUtils.isEmpty(author.getLoginEmail())) {
                // Email alone opens mail validation. With no password, no phone and no email, no
                // branch matches and the tap does nothing.
                ARouter.getInstance()
                        .build("/service/valid_mail")
                        .withBoolean("from_account", true)
                        .withString("email", author.getLoginEmail())
                        .withBoolean("is_psw", true)
                        .withBoolean("has_psw", !TextUtils.isEmpty(author.getPassword()))
                        .withBoolean("has_phone", !TextUtils.isEmpty(author.getPhone()))
                        .navigation();
            }
        }
    }

    /**
     * Reloads on every resume, including the first. After returning from a verification screen,
     * both the rows and the author field reflect any change made there.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getPresenter().loadAuthor();
    }

    /**
     * Presenter failures, including failed loads, show as a short toast. The author field keeps
     * its previous value.
     */
    @Override
    public void onError(String msg) {
        ToastUtils.showShort(msg);
    }
}
