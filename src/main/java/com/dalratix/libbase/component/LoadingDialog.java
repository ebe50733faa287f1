/*
 * Centred dialog showing a looping Lottie animation with a progress caption. The animation and
 * caption start only when startLoadingAnimation runs. The caption is the text given at
 * construction, or a default label when that is null or empty.
 */
package com.dalratix.libbase.component;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.dalratix.libbase.R;
import com.dalratix.libbase.R2;
import com.dalratix.libbase.base.dialog.BaseCenterDialog;

/***
 *
 公共加载dialog
 ****/
public class LoadingDialog extends BaseCenterDialog {
    /**
     * Filled in by LoadingDialog_ViewBinding; null before binding and after unbind.
     */
    @BindView(R2.id.iv_download)
    LottieAnimationView ivDownload;
    @BindView(R2.id.tv_progress)
    TextView tvProgress;
    private String text;

    public LoadingDialog(@NonNull Context context) {
        super(context);
    }

    public LoadingDialog(@NonNull Context context, String text) {
        super(context);
        this.text = text;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_loading;
    }

    @Override
    public void startLoadingAnimation() {
        ivDownload.loop(true);
        ivDownload.setRepeatCount(9999);
        ivDownload.setAnimation("loading.json");
        ivDownload.playAnimation();
        tvProgress.setText(TextUtils.isEmpty(text) ? "正在加载中..." : text);
    }

    /**
     * Ignored until the views are bound, and it does not change the stored text, so a later
     * startLoadingAnimation shows the constructor text again.
     */
    public void setText(String text) {
        if (tvProgress != null) {
            tvProgress.setText(text);
        }
    }
}
