/*
 * Shows a novel's statistics (subscriptions, votes, updates, member and year totals) and opens
 * detail pages for them. showCountAll fills the text views and stores the novel id. onClick then
 * routes taps on six entries to ARouter paths, passing that id as "novel_id", and ignores taps
 * while the id is null or empty.
 */
package com.dalratix.appnovel.component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalratix.appnovel.R;
import com.dalratix.appnovel.R2;
import com.dalratix.appnovel.server.entity.CountAll;
import com.dalratix.libbase.base.view.BaseView;
import com.dalratix.libservice.server.entity.count.CountReward;
import com.dalratix.libservice.server.entity.count.CountSub;
import com.dalratix.libservice.server.entity.count.CountUpdate;

public class DataView extends BaseView {
    @BindView(R2.id.tv_read)
    TextView tvRead;
    @BindView(R2.id.tv_sub)
    TextView tvSub;
    @BindView(R2.id.tv_sub_all)
    TextView tvSubAll;
    @BindView(R2.id.tv_sub_last)
    TextView tvSubLast;
    @BindView(R2.id.tv_sub_average)
    TextView tvSubAverage;
    @BindView(R2.id.tv_sub_max)
    TextView tvSubMax;
    @BindView(R2.id.tv_vote)
    TextView tvVote;
    @BindView(R2.id.tv_vote_rec)
    TextView tvVoteRec;
    @BindView(R2.id.tv_vote_month)
    TextView tvVoteMonth;
    @BindView(R2.id.tv_vote_blade)
    TextView tvVoteBlade;
    @BindView(R2.id.tv_vote_reward)
    TextView tvVoteReward;
    @BindView(R2.id.tv_update)
    TextView tvUpdate;
    @BindView(R2.id.tv_update_chapter)
    TextView tvUpdateChapter;
    @BindView(R2.id.tv_update_word)
    TextView tvUpdateWord;
    @BindView(R2.id.tv_update_day)
    TextView tvUpdateDay;
    @BindView(R2.id.tv_update_miss)
    TextView tvUpdateMiss;
    @BindView(R2.id.tv_member)
    TextView tvMember;
    @BindView(R2.id.tv_year)
    TextView tvYear;
    /**
     * Id passed to every navigation in onClick; set by setNovelId or showCountAll.
     */
    private String novelId;

    public DataView(@NonNull Context context) {
        this(context, null);
    }

    public DataView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DataView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * R.layout.novel_view_data must contain every id that DataView_ViewBinding looks up, or
     * binding fails.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.novel_view_data;
    }

    @Override
    protected void setupContent() {

    }

    /**
     * Updates only the id used by onClick and leaves the displayed numbers untouched.
     */
    public void setNovelId(int member, String novelId) {
        this.novelId = novelId;
    }


    /**
     * Each section is written only when its part of countAll is non-null, so a missing part leaves
     * that section's earlier text in place. A null countAll still updates the novel id.
     */
    public void showCountAll(CountAll countAll, String novelId) {
        this.novelId = novelId;
        if (countAll != null) {
            if (countAll.getSub() != null) {
                CountSub sub = countAll.getSub();
                tvSubAll.setText(String.valueOf(sub.getTotal()));
                tvSubAverage.setText(String.valueOf(sub.getAvg()));
                tvSubLast.setText(String.valueOf(sub.getYesterday()));
                tvSubMax.setText(String.valueOf(sub.getMax()));
            }
            if (countAll.getReward() != null) {
                CountReward reward = countAll.getReward();
                tvVoteBlade.setText(String.valueOf(reward.getTotalBlade()));
                tvVoteMonth.setText(String.valueOf(reward.getTotalMonth()));
                // The labels do not follow the getter names one to one: getTotalDay is shown in
                // tvVoteRec.
                tvVoteRec.setText(String.valueOf(reward.getTotalDay()));
                tvVoteReward.setText(String.valueOf(reward.getTotalReward()));
            }
            if (countAll.getUpdate() != null) {
                CountUpdate update = countAll.getUpdate();
                tvUpdateChapter.setText(String.valueOf(update.getChapterCount()));
                // The effect and uneffect counts feed tvUpdateDay and tvUpdateMiss respectively.
                tvUpdateDay.setText(String.valueOf(update.getEffect()));
                tvUpdateMiss.setText(String.valueOf(update.getUneffect()));
                tvUpdateWord.setText(String.valueOf(update.getWordCount()));
            }
            if (countAll.getMember() != null) {
                tvMember.setText(String.valueOf(countAll.getMember().getTotal()));
            }
            if (countAll.getYear() != null) {
                tvYear.setText(String.valueOf(countAll.getYear().getTotal()));
            }


        }
    }


    /**
     * Resource ids in a library module are not compile-time constants, so the annotation uses R2
     * ids while the runtime comparison below uses R ids in an if/else chain instead of a switch.
     * The suppression silences the NonConstantResourceId lint warning about that.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick({R2.id.tv_read, R2.id.tv_sub, R2.id.tv_vote, R2.id.tv_update, R2.id.tv_member_more, R2.id.tv_year_more})
    public void onClick(View view) {
        // tv_read opens /home/read, tv_sub opens /home/subscribe, tv_vote opens /home/reward,
        // tv_update opens /home/daily, tv_year_more opens /home/year and tv_member_more opens
        // /home/member. Each branch repeats the empty-id check, so no page opens without an id.
        int id = view.getId();
        if (id == R.id.tv_read) {
            if (!TextUtils.isEmpty(novelId)) {
                ARouter.getInstance().build("/home/read")
                        .withString("novel_id", novelId).navigation();
            }
        } else if (id == R.id.tv_sub) {
            if (!TextUtils.isEmpty(novelId)) {
                ARouter.getInstance().build("/home/subscribe")
                        .withString("novel_id", novelId).navigation();
            }
        } else if (id == R.id.tv_vote) {
            if (!TextUtils.isEmpty(novelId)) {
                ARouter.getInstance().build("/home/reward")
                        .withString("novel_id", novelId).navigation();
            }
        } else if (id == R.id.tv_update) {
            if (!TextUtils.isEmpty(novelId)) {
                ARouter.getInstance().build("/home/daily")
                        .withString("novel_id", novelId).navigation();
            }
        } else if (id == R.id.tv_year_more) {
            if (!TextUtils.isEmpty(novelId)) {
                ARouter.getInstance().build("/home/year")
                        .withString("novel_id", novelId).navigation();
            }
        } else if (id == R.id.tv_member_more) {
            if (!TextUtils.isEmpty(novelId)) {
                ARouter.getInstance().build("/home/member")
                        .withString("novel_id", novelId).navigation();
            }
        }
    }
}
