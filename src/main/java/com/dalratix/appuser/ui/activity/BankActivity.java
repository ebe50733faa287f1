/*
 * Displays the user's bank details in read-only rows. loadData asks the presenter for the data,
 * and onResult fills every row from the returned BankInfo. Each row shows a grey placeholder when
 * its value is empty, otherwise the value in the title colour. Card numbers and bank names pass
 * through TextFormatter.normalizeEnSpaces and then trim before display. The full bank name appears
 * in a separate TextView rather than as its row's right text.
 */
package com.dalratix.appuser.ui.activity;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.ToastUtils;
import com.dalratix.appuser.R;
import com.dalratix.appuser.R2;
import com.dalratix.appuser.server.entity.BankInfo;
import com.dalratix.appuser.ui.contract.BankContract;
import com.dalratix.appuser.ui.presenter.BankPresenter;
import com.dalratix.libbase.base.activity.BasePresenterActivity;

import app.text.TextFormatter;

@Route(path = "/user/bank")
public class BankActivity extends BasePresenterActivity<BankPresenter>implements BankContract.IView {

    @BindView(R2.id.tv_name)
    SuperTextView tvName;
    @BindView(R2.id.tv_type)
    SuperTextView tvType;
    @BindView(R2.id.tv_card)
    SuperTextView tvCard;
    @BindView(R2.id.tv_phone)
    SuperTextView tvPhone;
    @BindView(R2.id.tv_account)
    SuperTextView tvAccount;
    @BindView(R2.id.tv_simple)
    SuperTextView tvSimple;
    @BindView(R2.id.stv_full)
    SuperTextView stvFull;
    @BindView(R2.id.tv_full)
    TextView tvFull;

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_bank;
    }

    @Override
    protected void initView() {

    }

    /**
     * Requests the bank data after the base class's own loadData step. Results arrive in onResult
     * and failures in onError.
     */
    @Override
    protected void loadData() {
        super.loadData();
        getPresenter().loadBankInfo();
    }

    /**
     * Each field is tested once for the colour and again for the text, with null counted as empty.
     */
    @Override
    public void onResult(BankInfo result) {
        tvName.setRightTextColor(ContextCompat.getColor(this, TextUtils.isEmpty(result.getRealName()) ? R.color.text_999 : R.color.text_title));
        tvName.setRightString(TextUtils.isEmpty(result.getRealName()) ? "未设置": result.getRealName());

        tvType.setRightTextColor(ContextCompat.getColor(this, TextUtils.isEmpty(result.getCardType()) ? R.color.text_999 : R.color.text_title));
        // Emptiness is judged on getCardType, but the text shown comes from getCardTypeString.
        tvType.setRightString(TextUtils.isEmpty(result.getCardType()) ? "未设置" : result.getCardTypeString());

        tvCard.setRightTextColor(ContextCompat.getColor(this, TextUtils.isEmpty(result.getCardNo()) ? R.color.text_999 : R.color.text_title));
        // The value goes through normalizeEnSpaces and then trim, so leading and trailing
        // whitespace is removed from what is shown.
        tvCard.setRightString(TextUtils.isEmpty(result.getCardNo()) ? "未设置" : TextFormatter.normalizeEnSpaces(result.getCardNo()).trim());

        tvPhone.setRightTextColor(ContextCompat.getColor(this, TextUtils.isEmpty(result.getPhone()) ? R.color.text_999 : R.color.text_title));
        tvPhone.setRightString(TextUtils.isEmpty(result.getPhone()) ? "未设置": result.getPhone());

        tvAccount.setRightTextColor(ContextCompat.getColor(this, TextUtils.isEmpty(result.getBankCardNo()) ? R.color.text_999 : R.color.text_title));
        tvAccount.setRightString(TextUtils.isEmpty(result.getBankCardNo()) ? "未设置" : TextFormatter.normalizeEnSpaces(result.getBankCardNo()).trim());

        tvSimple.setRightTextColor(ContextCompat.getColor(this, TextUtils.isEmpty(result.getBankName()) ? R.color.text_999 : R.color.text_title));
        tvSimple.setRightString(TextUtils.isEmpty(result.getBankName()) ? "未设置" : TextFormatter.normalizeEnSpaces(result.getBankName()).trim());

        stvFull.setRightTextColor(ContextCompat.getColor(this, TextUtils.isEmpty(result.getBankFullName()) ? R.color.text_999 : R.color.text_title));
        // When a full name exists, the row's right text is blanked and the name goes to tvFull
        // instead. When it is missing, the row shows the placeholder and tvFull is cleared, so
        // text from an earlier result does not remain.
        stvFull.setRightString(!TextUtils.isEmpty(result.getBankFullName()) ? "" : "未设置");
        tvFull.setText(!TextUtils.isEmpty(result.getBankFullName()) ? TextFormatter.normalizeEnSpaces(result.getBankFullName()).trim() : "");
    }

    /**
     * Load failures show as a toast, and the rows keep whatever they showed before.
     */
    @Override
    public void onError(String msg) {
        ToastUtils.showShort(msg);
    }
}
