/*
 * Edits the description of the novel draft held by NovelDraftManager. loadData prefills the text
 * from the draft and sets the counter. While the user types, a text watcher keeps the counter and
 * the confirm button in step, enabling the button only at 20 characters or more. Confirm stores
 * the trimmed text in the draft and closes the screen, or shows a toast when the trimmed text is
 * under 20 characters.
 */
package com.dalratix.appnovel.ui.activity;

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
import com.blankj.utilcode.util.ToastUtils;
import com.dalratix.appnovel.R;
import com.dalratix.appnovel.R2;
import com.dalratix.appnovel.server.entity.NovelFrame;
import com.dalratix.libbase.base.activity.BaseRxActivity;

import app.draft.NovelDraftManager;

/**
 * 简介
 */

@Route(path = "/novel/desc")
public class NovelDescActivity extends BaseRxActivity {

    @BindView(R2.id.et_desc)
    EditText etDesc;
    @BindView(R2.id.tv_count)
    TextView tvCount;
    @BindView(R2.id.tv_confirm)
    TextView tvConfirm;


    @Override
    protected int getLayoutId() {
        return R.layout.novel_activity_desc;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void loadData() {
        super.loadData();

        // With no draft or an empty description, the field starts empty and the counter and button
        // keep the state set by the layout.
        NovelFrame novelFrame = NovelDraftManager.getInstance().getNovel();
        if (novelFrame != null && !TextUtils.isEmpty(novelFrame.getDesc())) {
            etDesc.setText(novelFrame.getDesc());
            int count = novelFrame.getDesc().length();
            // Places the cursor after the last character: count is the text length, for example 25
            // for a 25-character description.
            etDesc.setSelection(count);
            tvCount.setTextColor(ContextCompat.getColor(NovelDescActivity.this, count > 0 ? R.color.text_title : R.color.text_999));
            tvCount.setText(String.valueOf(count));

            // The button state here counts untrimmed characters. onClick trims before checking, so
            // 20 spaces enable the button but are still rejected on confirm.
            updateConfirmButton(count >= 20);
        }

        etDesc.requestFocus();
    }

    @Override
    protected void initListener() {
        super.initListener();
        etDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // count is the raw length including spaces. 0 selects the text_999 colour and
                // anything above selects text_title. At 19 the button stays disabled at 0.6 alpha;
                // at 20 it becomes enabled.
                int count = editable.toString().length();
                tvCount.setTextColor(ContextCompat.getColor(NovelDescActivity.this, count > 0 ? R.color.text_title : R.color.text_999));
                tvCount.setText(String.valueOf(count));

                updateConfirmButton(count >= 20);
            }
        });
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }


    //=======点击事件========//
    @OnClick({R2.id.tv_confirm})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_confirm) {
            String content = etDesc.getEditableText().toString();
            // Length is measured after trimming, so leading and trailing whitespace does not count
            // toward the 20 characters.
            if (!TextUtils.isEmpty(content.trim()) && content.trim().length() >= 20) {

                // Only the trimmed text is stored in the draft, and the screen closes only after
                // it has been saved.
                NovelDraftManager.getInstance().setDesc(content.trim());
                finish();
            } else {
                ToastUtils.showShort("作品简介不得少于20字");
            }
        }
    }

    /**
     * Alpha and enabled state change together, so a disabled button also looks faded at 60%
     * opacity and receives no clicks.
     */
    private void updateConfirmButton(boolean enabled) {

        tvConfirm.setAlpha(enabled ? 1F : 0.6F);
        tvConfirm.setEnabled(enabled);
    }


}
