/*
 * Lets the user pick one of two platforms, then opens the novel creation screen with that choice.
 * Tapping a card stores its code in platformType, marks that card selected, shows its icon and
 * enables confirm. Confirm routes to the create page and closes this one.
 */
package com.dalratix.appnovel.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalratix.appnovel.R;
import com.dalratix.appnovel.R2;
import com.dalratix.libbase.base.activity.BaseActivity;

@Route(path = "/novel/platform")
public class PlatformActivity extends BaseActivity {

    @BindView(R2.id.rl_one)
    RelativeLayout rlOne;
    @BindView(R2.id.rl_two)
    RelativeLayout rlTwo;
    @BindView(R2.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R2.id.iv_one)
    ImageView ivOne;
    @BindView(R2.id.iv_two)
    ImageView ivTwo;
    /**
     * Kept until a card is tapped; confirm starts disabled in initView, so this value is replaced
     * before it can be sent.
     */
    private String platformType = "0";

    @OnClick({R2.id.rl_one, R2.id.rl_two, R2.id.tv_confirm})
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.rl_one) {
            platformType = "1";
            rlOne.setSelected(true);
            rlTwo.setSelected(false);
            ivOne.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the hidden icon's space, so the cards do not shift when the choice
            // flips.
            ivTwo.setVisibility(View.INVISIBLE);
            tvConfirm.setAlpha(1f);
            tvConfirm.setEnabled(true);
        } else if (viewId == R.id.rl_two) {
            platformType = "2";
            rlOne.setSelected(false);
            rlTwo.setSelected(true);
            ivOne.setVisibility(View.INVISIBLE);
            ivTwo.setVisibility(View.VISIBLE);
            tvConfirm.setAlpha(1f);
            tvConfirm.setEnabled(true);
        } else if (viewId == R.id.tv_confirm) {
            // The choice travels as the "platform" string extra, and finish removes this screen so
            // back skips it.
            ARouter.getInstance().build("/novel/create")
                    .withString("platform", platformType)
                    .navigation();
            finish();
        }
    }

    @Override
    protected void initView() {
        // Dimmed and disabled until one of the two cards is tapped.
        tvConfirm.setAlpha(0.4f);
        tvConfirm.setEnabled(false);
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.novel_activity_platform;
    }
}
