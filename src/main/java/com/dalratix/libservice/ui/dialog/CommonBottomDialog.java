/*
 * Bottom dialog with two option texts and a cancel button, laid out from dialog_common_bottom; the
 * constructor stores the texts and the listener, and initView shows the texts.
 */
package com.dalratix.libservice.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalratix.libbase.base.dialog.BaseBottomDialog;
import com.dalratix.libservice.R;
import com.dalratix.libservice.R2;

public class CommonBottomDialog extends BaseBottomDialog {

    @BindView(R2.id.tv_option)
    TextView tvOption;
    @BindView(R2.id.tv_other)
    TextView tvOther;
    @BindView(R2.id.tv_cancel)
    TextView tvCancel;

    /**
     * Held until initView copies them into the option and other text views.
     */
    private String optionText, otherText;

    public CommonBottomDialog(@NonNull Context context, String option, String other, OnCommonListener onCommonListener) {
        super(context);

        this.optionText = option;
        this.otherText = other;
        // Stores into the base dialog's listener field; null is allowed because each click checks
        // it.
        this.listener = onCommonListener;

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        tvOption.setText(optionText);
        tvOther.setText(otherText);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_common_bottom;
    }

    @OnClick({R2.id.tv_option, R2.id.tv_other, R2.id.tv_cancel})
    public void onClick(View view) {
        int id = view.getId();

        // The option button triggers onConfirm, the other button triggers onCancel and the cancel
        // button only dismisses; in both notifying branches the listener runs before dismiss.
        if (id == R.id.tv_option) {
            if (listener != null) {
                listener.onConfirm();
            }
            dismiss();
        } else if (id == R.id.tv_other) {
            if (listener != null) {
                listener.onCancel();
            }
            dismiss();
        } else if (id == R.id.tv_cancel) {
            dismiss();
        }
    }
}
