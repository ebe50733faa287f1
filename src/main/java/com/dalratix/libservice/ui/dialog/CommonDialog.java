/*
 * Centered confirm dialog whose title, message, button texts and tip flag come from its
 * constructors and are applied in initView. An empty title or message hides that line, and an
 * empty cancel text hides both the cancel button and viewBlock, while an empty confirm text keeps
 * the layout's own text. Each of the two buttons calls this class's own listener type and then
 * dismisses.
 */
package com.dalratix.libservice.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalratix.libbase.base.dialog.BaseCenterDialog;
import com.dalratix.libservice.R;
import com.dalratix.libservice.R2;

public class CommonDialog extends BaseCenterDialog {

    /**
     * A nested type distinct from BaseCenterDialog.OnCommonListener; callers of these constructors
     * pass this one.
     */
    public interface  OnCommonListener {
        void onConfirm();

        void onCancel();
    }

    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_content)
    TextView tvContent;
    @BindView(R2.id.tv_cancel)
    TextView tvCancel;
    @BindView(R2.id.tv_yes)
    TextView tvConfirm;
    @BindView(R2.id.tv_tip)
    TextView tvTip;
    @BindView(R2.id.view_block)
    View viewBlock;

    private String title, content, cancelText, confirmText;
    private OnCommonListener listener;
    /**
     * Defaults to false, so the four-argument constructor leaves the tip as the layout defines it.
     */
    private boolean showTip = false;

    public CommonDialog(@NonNull Context context, String title, String content, OnCommonListener onCommonListener) {
        super(context);
        this.listener = onCommonListener;
        this.title = title;
        this.content = content;

    }

    /**
     * Runs the short constructor first, then adds the button texts and the tip flag; with only the
     * short constructor cancelText stays null, so the cancel button is hidden.
     */
    public CommonDialog(@NonNull Context context, String title, String content, String cancelText, String confirmText, boolean showTip, OnCommonListener onCommonListener) {
        this(context, title, content, onCommonListener);
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.showTip = showTip;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }

        if (TextUtils.isEmpty(content)) {
            tvContent.setVisibility(View.GONE);
        } else {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(content);
        }

        if (!TextUtils.isEmpty(cancelText)) {
            tvCancel.setText(cancelText);
        }else{
            tvCancel.setVisibility(View.GONE);
            viewBlock.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(confirmText)) {
            tvConfirm.setText(confirmText);
        }

        // Only ever shows the tip; when showTip is false, the tip keeps whatever visibility the
        // layout gives it.
        if (showTip) {
            tvTip.setVisibility(View.VISIBLE);
        }



    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_common;
    }

    @OnClick({R2.id.tv_cancel, R2.id.tv_yes})
    public void onClick(View view) {

        int id = view.getId();
        if (id == R.id.tv_cancel) {

            if (listener != null){
                listener.onCancel();
            }

            dismiss();
        } else if (id == R.id.tv_yes) {
            if (listener != null){
                listener.onConfirm();
            }

            dismiss();

        }

    }
}
