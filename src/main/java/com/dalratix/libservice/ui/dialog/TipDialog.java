/*
 * Centered dialog that shows a tip text and a single confirm button whose label is set by the
 * caller. setupContent copies both strings into the bound views. Tapping the button calls the
 * listener's onConfirm, if one was given, and then closes the dialog.
 */
package com.dalratix.libservice.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalratix.libbase.base.dialog.BaseCenterDialog;
import com.dalratix.libservice.R;
import com.dalratix.libservice.R2;

public class TipDialog extends BaseCenterDialog {
    /**
     * The annotations use R2 ids because R ids in a library module are not compile-time constants;
     * the runtime comparison in onClick uses R ids.
     */
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_yes)
    TextView tvYes;

    private String confirmText;
    private String tipText;

    public TipDialog(@NonNull Context context, String tip, String confirm, OnCommonListener listener) {
        super(context);
        this.tipText = tip;
        this.confirmText = confirm;
        this.commonListener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_tip;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void setupContent() {
        tvTitle.setText(tipText);
        tvYes.setText(confirmText);
    }

    @OnClick({R2.id.tv_yes})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_yes) {
            if (commonListener != null) {
                commonListener.onConfirm();
            }
            // dismiss runs after onConfirm, so the dialog is still showing while the callback
            // runs.
            dismiss();
        }
    }

}
