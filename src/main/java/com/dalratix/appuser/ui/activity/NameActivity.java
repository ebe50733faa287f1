/*
 * Confirm starts disabled, and the text watcher keeps it in step with whether the input has
 * non-blank text. Confirm sends the trimmed text to judgeName, and onJudgeSucc passes the returned
 * name to updateName. onUpdate then closes the screen. Any error only shows a toast and leaves the
 * screen open for another try. The starting text is the pen name held in the shared UserSession.
 */
package com.dalratix.appuser.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
 * Edits the author's pen name. Confirm first asks the server whether the name is free and saves
 * it only then; the screen finishes once the update is accepted.
 */
@Route(path = "/user/name")
public class NameActivity extends BasePresenterActivity<EditInfoPresenter> implements EditInfoContract.IView {

    @BindView(R2.id.tv_cancel)
    TextView tvCancel;
    @BindView(R2.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R2.id.et_name)
    EditText etName;

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_name;
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    @Override
    protected void initListener() {
        super.initListener();
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A pen name cannot be blank, so confirm needs some text besides spaces.
                setConfirmEnabled(!TextUtils.isEmpty(s.toString().trim()));
            }
        });
    }

    @Override
    protected void initView() {
        // Disabled until the watcher sees text that is not blank.
        setConfirmEnabled(false);
        Author author = UserSession.getInstance().getAuthor();
        // With no signed-in author, or an empty pen name, the field starts empty.
        if (author != null && !TextUtils.isEmpty(author.getPenName())) {
            etName.setText(author.getPenName());
            // Puts the cursor after the last character, so a five-character name gets selection 5.
            etName.setSelection(author.getPenName().length());
        }
        etName.requestFocus();
    }

    /**
     * Keeps enabled and selected in step.
     */
    public void setConfirmEnabled(boolean enabled) {
        // Both states are set together, so the button's look never disagrees with whether it can
        // be tapped.
        tvConfirm.setEnabled(enabled);
        tvConfirm.setSelected(enabled);
    }

    @OnClick({R2.id.tv_cancel, R2.id.tv_confirm})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_cancel) {
            // Cancel closes the screen without checking or saving anything.
            finish();
        } else if (id == R.id.tv_confirm) {
            // The name is trimmed before the check, so "  Ann " is checked as "Ann".
            getPresenter().judgeName(etName.getEditableText().toString().trim());
        }
    }

    @Override
    public void onJudgeSucc(String name) {
        // The name is free, so it is saved now.
        getPresenter().updateName(name);
    }

    @Override
    public void onUpdate() {
        // Closes the screen only after the server has accepted the update.
        finish();
    }

    @Override
    public void onError(String msg) {
        // The screen stays open with the typed name, so the user can change it and confirm again.
        ToastUtils.showShort(msg);
    }
}
