/*
 * First-run consent dialog. It shows a fixed notice whose two highlighted phrases open in-app web
 * pages, along with a privacy checkbox and cancel and agree buttons. Agreeing only goes through
 * when the box is ticked; it then records in AppStatePrefs that the first run is over, calls
 * onConfirm and closes. Cancelling calls onCancel and closes. Both buttons act only when a
 * listener was passed through the two-argument constructor.
 */
package com.dalratix.libservice.ui.dialog;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.state.AppStatePrefs;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.dalratix.libbase.base.dialog.BaseCenterDialog;
import com.dalratix.libservice.R;
import com.dalratix.libservice.R2;

public class WelcomeDialog extends BaseCenterDialog {


    @BindView(R2.id.tv_content)
    TextView tvContent;
    @BindView(R2.id.cb_privacy)
    CheckBox cbPrivacy;
    @BindView(R2.id.ll_check)
    LinearLayout llCheck;
    @BindView(R2.id.tv_no)
    TextView tvNo;
    @BindView(R2.id.tv_yes)
    TextView tvYes;


    /**
     * Leaves commonListener unset, so with this constructor neither button does anything.
     */
    public WelcomeDialog(@NonNull Context context) {
        super(context);
    }

    public WelcomeDialog(@NonNull Context context, OnCommonListener l) {
        super(context);
        commonListener = l;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_welcome;
    }

    @Override
    public void setupContent() {
        //默认不选中
        cbPrivacy.setChecked(false);
        // Without LinkMovementMethod the TextView does not pass touches to a ClickableSpan, and
        // the two links below would not respond.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableString spannableString = new SpannableString("1、为了保护您的信息安全，按照国家网络安全有关规定，未经您的同意，我们不会从第三方获取，共享您的个人信息\n" +
                "2、我们会根据使用场景，如友盟sdk统计，申请必要的权限如存储，设备号，位置等权限\n" +
                "3、您需仔细阅读并同意《用户协议》和《隐私政策》，才能使用我们的服务。");

        ForegroundColorSpan fc = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.text_style));
        ForegroundColorSpan fc1 = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.text_style));
        // The colour spans and the click spans below use the same character ranges, 106–112 and
        // 113–119. If the notice text changes, all four ranges must be moved together.
        spannableString.setSpan(fc, 106, 112, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(fc1, 113, 119, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //用户协议点击
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // 用户协议
                ARouter.getInstance().build("/service/web")
                        .withString("url", "https://api.reader.example/app-fiction/notice?pageView=2022_03_14_user")
                        .navigation();
            }

            // Overriding without calling super removes the default underline and link colour, so
            // the text keeps the colour set by the ForegroundColorSpan above.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 106, 112, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        //隐私政策点击
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                //隐私政策
                ARouter.getInstance().build("/service/web")
                        .withString("url", "https://api.reader.example/app-fiction/notice?pageView=2022_3_14")
                        .navigation();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 113, 119, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // Sets the colour drawn behind a link while it is pressed.
        tvContent.setHighlightColor(ContextCompat.getColor(getContext(), R.color.color_trans));
        tvContent.setText(spannableString);
    }

    /**
     * 处理事件
     *
     * @param view
     */
    @OnClick({R2.id.tv_no, R2.id.tv_yes})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_no) {
            if (commonListener != null) {
                commonListener.onCancel();
                dismiss();
            }
        } else if (id == R.id.tv_yes) {
            if (commonListener != null) {
                // If the box is unticked, the dialog stays open and shows a toast, and nothing is
                // saved.
                if (!cbPrivacy.isChecked()) {
                    ToastUtils.showShort("请同意勾选用户协议与隐私政策");
                    return;
                }
                //记录本地
                AppStatePrefs.getInstance().setFirst(false);
                // The flag is saved before onConfirm runs, so the callback already sees the first
                // run as done.
                commonListener.onConfirm();
                dismiss();
            }
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }
}
