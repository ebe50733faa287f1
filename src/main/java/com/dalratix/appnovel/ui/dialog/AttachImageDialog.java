/*
 * Lets the user edit the title of one attached image. The field starts with the image's current
 * name and the cursor at its end. Confirm trims the text, writes it into the AttachImage object it
 * was given, and passes that object with its position to the listener. Close only dismisses.
 */
package com.dalratix.appnovel.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalratix.appnovel.R;
import com.dalratix.appnovel.R2;
import com.dalratix.appnovel.server.entity.AttachImage;
import com.dalratix.libbase.base.dialog.BaseCenterDialog;

/**
 * 正文附图-图片标题
 */
public class AttachImageDialog extends BaseCenterDialog {
    @BindView(R2.id.et_title)
    EditText etTitle;
    @BindView(R2.id.iv_close)
    ImageView ivClose;
    @BindView(R2.id.tv_confirm)
    TextView tvConfirm;

    private final AttachImage image;
    private final int position;
    private final OnTitleListener listener;

    /**
     * position is the image's row in the list and is handed back with the titled image.
     */
    public AttachImageDialog(@NonNull Context context, AttachImage image, int position, OnTitleListener listener) {
        super(context);
        this.image = image;
        this.position = position;
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.novel_dialog_attach_image;
    }

    @Override
    public void setupContent() {
        etTitle.setText(image.getImgName());
        // Places the cursor after the existing text, so typing appends to the current name.
        etTitle.setSelection(etTitle.length());
    }

    @OnClick({R2.id.iv_close, R2.id.tv_confirm})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_confirm) {
            // The given AttachImage is changed in place, so the caller's object holds the new name
            // even when the listener is null.
            image.setImgName(etTitle.getText().toString().trim());
            if (listener != null) {
                listener.onTitle(position, image);
            }
        }
        // Both buttons reach this, so the dialog closes whether or not the title was saved.
        dismiss();
    }

    public interface OnTitleListener {
        void onTitle(int index, AttachImage image);
    }
}
