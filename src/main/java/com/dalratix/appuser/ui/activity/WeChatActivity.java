/*
 * The field opens pre-filled with the session author's WeChat. Confirm hands the trimmed text to
 * the presenter. The presenter answers through the contract callbacks: onUpdate closes the screen,
 * and onError shows a toast and leaves the entry in place.
 */
package com.dalratix.appuser.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.dalratix.appuser.R;
import com.dalratix.appuser.R2;
import com.dalratix.appuser.ui.contract.EditInfoContract;
import com.dalratix.appuser.ui.presenter.EditInfoPresenter;
import com.dalratix.libbase.base.activity.BasePresenterActivity;
import com.dalratix.libservice.server.entity.user.Author;

import app.state.UserSession;

/**
 * Edits the author's WeChat and saves it through EditInfoPresenter; the screen finishes on
 * success. An empty value is sent too, which clears the field.
 */
@Route(path = "/user/wechat")
public class WeChatActivity extends BasePresenterActivity<EditInfoPresenter> implements EditInfoContract.IView {

    @BindView(R2.id.tv_cancel)
    TextView tvCancel;
    @BindView(R2.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R2.id.et_wechat)
    EditText etWechat;

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_wechat;
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    @Override
    protected void initView() {
        Author author = UserSession.getInstance().getAuthor();
        // With no author in the session, or an empty WeChat value, nothing is pre-filled.
        if (author != null && !TextUtils.isEmpty(author.getWechat())) {
            etWechat.setText(author.getWechat());
            // Puts the cursor at the end; a 6-character value puts it at index 6, so further
            // typing appends.
            etWechat.setSelection(author.getWechat().length());
        }
        // Enabled regardless of content, which is what lets an empty value be submitted.
        tvConfirm.setEnabled(true);
        tvConfirm.setSelected(true);
        etWechat.requestFocus();
    }

    @OnClick({R2.id.tv_cancel, R2.id.tv_confirm})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_cancel) {
            finish();
        } else if (id == R.id.tv_confirm) {
            // trim removes leading and trailing spaces: " wx_id " is sent as "wx_id", and spaces
            // only become an empty string.
            getPresenter().updateWechat(etWechat.getEditableText().toString().trim());
        }
    }

    @Override
    public void onUpdate() {
        finish();
    }

    @Override
    public void onJudgeSucc(String name) {

    }

    @Override
    public void onError(String msg) {
        // A toast only, so the user can retry without re-entering the value.
        ToastUtils.showShort(msg);
    }
}
