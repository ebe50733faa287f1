/*
 * Edits the author's description. The field is prefilled from the author cached in UserSession,
 * and a counter shows the current length against 100. Confirm sends the trimmed text to the
 * presenter's updateDesc, and the screen closes on cancel or when onUpdate reports the save.
 * Errors from the presenter appear as short toasts.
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
import com.dalratix.appuser.ui.contract.EditInfoContract;
import com.dalratix.appuser.ui.presenter.EditInfoPresenter;
import com.dalratix.libbase.base.activity.BasePresenterActivity;
import com.dalratix.libservice.server.entity.user.Author;

import app.state.UserSession;

@Route(path = "/user/desc")
public class DescActivity extends BasePresenterActivity<EditInfoPresenter> implements
        EditInfoContract.IView {

    @BindView(4689)
    TextView tvCancel;
    @BindView(4693)
    TextView tvConfirm;
    @BindView(4695)
    TextView tvCount;
    @BindView(4251)
    EditText etDesc;

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_desc;
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Counter only: for example, 37 characters gives 37/100. Nothing here stops input beyond
        // 100.
        etDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int count = s.toString().length();
                tvCount.setText(count + "/" + 100);
            }
        });
    }

    @Override
    protected void initView() {
        // The field is prefilled only when an author exists and has non-empty notes; otherwise the
        // field and counter keep their layout defaults. The cursor goes to the end of the
        // prefilled text, and the counter is set here because setText happens before the watcher
        // is added in initListener.
        Author author = UserSession.getInstance().getAuthor();
        if (author != null && !TextUtils.isEmpty(author.getNotes())) {
            etDesc.setText(author.getNotes());
            etDesc.setSelection(author.getNotes().length());
            tvCount.setText(author.getNotes().length() + "/" + 100);
        }
        // Confirm is enabled from the start, whatever the content.
        updateConfirmState(true);
        etDesc.requestFocus();
    }

    private void updateConfirmState(boolean canConfirm) {
        tvConfirm.setEnabled(canConfirm);
        tvConfirm.setSelected(canConfirm);
    }

    @Override
    public void onUpdate() {
        finish();
    }

    /**
     * Required by EditInfoContract.IView; this screen takes no action on it.
     */
    @Override
    public void onJudgeSucc(String modifyName) {

    }

    @Override
    public void onError(String msg) {
        ToastUtils.showShort(msg);
    }

    @OnClick({4689, 4693})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            finish();
        } else if (id == R.id.tv_confirm) {
            // Trimming drops spaces at both ends before saving, so text made only of spaces is
            // sent as empty.
            getPresenter().updateDesc(etDesc.getText().toString().trim());
        }
    }
}
