package com.dalratix.appuser.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalratix.appuser.R;
import com.dalratix.appuser.R2;
import com.dalratix.libbase.base.dialog.BaseBottomDialog;

/**
 * Bottom sheet for the author's gender: 男 ("1"), 女 ("2") and 保密 ("0"), as Author.getGender
 * labels them. The current choice is shown selected; a tap hands the tapped view's id back.
 */
public class GenderDialog extends BaseBottomDialog {

    @BindView(R2.id.tv_option)
    TextView tvOption;
    @BindView(R2.id.tv_other)
    TextView tvOther;
    @BindView(R2.id.tv_option_third)
    TextView tvOptionThird;
    @BindView(R2.id.tv_cancel)
    TextView tvCancel;

    private final String sex;
    private final OnGenderListener genderListener;

    public GenderDialog(@NonNull Context context, String sex, OnGenderListener genderListener) {
        super(context);
        this.sex = sex;
        this.genderListener = genderListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.user_dialog_gender;
    }

    @Override
    public void initView() {
        tvOption.setSelected("1".equals(sex));
        tvOther.setSelected("2".equals(sex));
        tvOptionThird.setSelected("0".equals(sex));
    }

    @OnClick({R2.id.tv_option, R2.id.tv_other, R2.id.tv_option_third, R2.id.tv_cancel})
    public void onClick(View view) {
        // Cancel only dismisses; the three options report their id and dismiss.
        if (view.getId() != R.id.tv_cancel && genderListener != null) {
            genderListener.onSelect(view.getId());
        }
        dismiss();
    }

    /**
     * Receives the id of the option tapped: R.id.tv_option, tv_other or tv_option_third.
     */
    public interface OnGenderListener {
        void onSelect(int viewId);
    }
}
