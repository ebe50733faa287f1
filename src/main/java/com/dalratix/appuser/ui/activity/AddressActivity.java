/*
 * Edits the user's address in a single text field and submits it through the presenter. The field
 * starts with the address held in UserSession, and the confirm button's enabled state follows a
 * length rule checked after each edit. A successful update reported through onUpdate closes the
 * screen, while cancel finishes without saving.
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

@Route(path = "/user/address")
public class AddressActivity extends BasePresenterActivity<EditInfoPresenter> implements EditInfoContract.IView {

    @BindView(R2.id.tv_cancel)
    TextView tvCancel;
    @BindView(R2.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R2.id.et_address)
    EditText etAddress;

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_address;
    }

    @Override
    protected void initListener() {
        super.initListener();
        etAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Confirm is enabled when the field is empty or its trimmed length is above 4. The
                // empty test uses the untrimmed text. For example, "" enables it, "   " disables
                // it (trimmed length 0), "abcd" disables it and "abcde" enables it.
                setConfirmEnabled(TextUtils.isEmpty(etAddress.getEditableText().toString())
                        || etAddress.getEditableText().toString().trim().length() > 4);
            }
        });
    }

    @Override
    protected void initView() {
        // Starts enabled before any text is loaded, so an untouched screen can confirm.
        setConfirmEnabled(true);
        Author author = UserSession.getInstance().getAuthor();
        if (author != null && !TextUtils.isEmpty(author.getAddress())) {
            etAddress.setText(author.getAddress());
            // Moves the cursor to the end of the prefilled address.
            etAddress.setSelection(author.getAddress().length());
        }
        etAddress.requestFocus();
    }

    /**
     * Sets enabled and selected together so the two states never diverge.
     */
    public void setConfirmEnabled(boolean enabled) {
        tvConfirm.setEnabled(enabled);
        tvConfirm.setSelected(enabled);
    }

    @OnClick({R2.id.tv_cancel, R2.id.tv_confirm})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_cancel) {
            finish();
        } else if (id == R.id.tv_confirm) {
            // When no user is logged in, the tap does nothing. The text sent is trimmed, so
            // surrounding spaces are never saved.
            if (UserSession.getInstance().isLoggedIn()) {
                getPresenter().updateAddress(etAddress.getEditableText().toString().trim());
            }
        }
    }

    @Override
    public void onError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onJudgeSucc(String content) {

    }

    /**
     * Called by the presenter after a successful update and closes the screen.
     */
    @Override
    public void onUpdate() {
        finish();
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }
}
