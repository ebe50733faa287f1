/*
 * Top-anchored dialog for picking a reward type to filter by. It opens with the option matching
 * the type code passed in marked selected. A tap on any option reports a display name and a type
 * code to the listener, then closes the dialog. Type codes "" and "1" to "4" match positions 0 to
 * 4 of mViews.
 */
package com.dalratix.apphome.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.dalratix.apphome.R;
import com.dalratix.apphome.R2;
import com.dalratix.libbase.base.dialog.BaseTopDialog;

import java.util.List;

public class RewardSelectDialog extends BaseTopDialog {

    /**
     * This order sets the indexes setCurrent uses: all 0, month 1, rec 2, blade 3, reward 4. It
     * differs from the order in the OnClick list.
     */
    @BindViews({R2.id.tv_all,R2.id.tv_month,R2.id.tv_rec,R2.id.tv_blade,R2.id.tv_reward})
    List<TextView> mViews;

    @BindView(R2.id.tv_all)
    TextView tvAll;
    @BindView(R2.id.tv_month)
    TextView tvMonth;
    @BindView(R2.id.tv_rec)
    TextView tvRec;
    @BindView(R2.id.tv_reward)
    TextView tvReward;
    @BindView(R2.id.tv_blade)
    TextView tvBlade;

    private OnRewardListener listener;
    private String rewardType;

    public RewardSelectDialog(@NonNull Context context, String type, OnRewardListener listener) {
        super(context);
        this.listener = listener;
        this.rewardType = type;
    }

    @Override
    protected void initView() {

    }

    /**
     * Clears every option before selecting one, so exactly one stays highlighted. position must be
     * 0 to 4, and mViews must already be bound.
     */
    private void setCurrent(int position) {
        for (int i=0;i<mViews.size();i++) {
            mViews.get(i).setSelected(false);
        }
        mViews.get(position).setSelected(true);
    }

    @Override
    protected void initData() {
        // A code outside these five, or null, matches no branch and leaves no option selected,
        // since TextUtils.equals returns false for null against "". For example, "3" selects index
        // 3, tv_blade.
        if (TextUtils.equals(rewardType,"")) {setCurrent(0);}
        else if (TextUtils.equals(rewardType,"1")) {setCurrent(1);}
        else if (TextUtils.equals(rewardType,"2")) {setCurrent(2);}
        else if (TextUtils.equals(rewardType,"3")) {setCurrent(3);}
        else if (TextUtils.equals(rewardType,"4")) {setCurrent(4);}
    }

    @Override
    protected void initListener() {
    }

    @Override
    public int getLayout() {
        return R.layout.home_dialog_reward;
    }

    @OnClick({R2.id.tv_all,R2.id.tv_month,R2.id.tv_rec,R2.id.tv_reward,R2.id.tv_blade})
    public void onClick(View v) {
        // The codes sent here agree with initData, so a code passed back in on the next open
        // highlights the same view. dismiss runs even when there is no listener.
        if (v.getId() == R.id.tv_all) {
            if (listener != null) {
                listener.onReward("全部","");
            }
            dismiss();
        } else if (v.getId() == R.id.tv_month) {
            if (listener != null) {
                listener.onReward("月票","1");
            }
            dismiss();
        } else if (v.getId() == R.id.tv_rec) {
            if (listener != null) {
                listener.onReward("推荐票","2");
            }
            dismiss();
        } else if (v.getId() == R.id.tv_blade) {
            if (listener != null) {
                listener.onReward("刀片","3");
            }
            dismiss();
        } else if (v.getId() == R.id.tv_reward) {
            if (listener != null) {
                listener.onReward("打赏","4");
            }
            dismiss();
        }
    }

    public interface OnRewardListener {
        void onReward(String name, String type);
    }
}
