package com.dalratix.appuser.ui.activity;

import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.dalratix.appuser.R;
import com.dalratix.appuser.R2;
import com.dalratix.appuser.server.entity.LevelInfo;
import com.dalratix.appuser.ui.contract.LevelContract;
import com.dalratix.appuser.ui.presenter.LevelPresenter;
import com.dalratix.libbase.base.activity.BasePresenterActivity;

/**
 * Read-only screen with the author's grade, the progress towards the next grade and the points.
 */
@Route(path = "/user/level")
public class LevelActivity extends BasePresenterActivity<LevelPresenter> implements LevelContract.IView {

    @BindView(R2.id.pbProgress)
    ProgressBar pbProgress;
    @BindView(R2.id.tv_level)
    TextView tvLevel;
    @BindView(R2.id.tv_progress)
    TextView tvProgress;
    @BindView(R2.id.tv_info)
    TextView tvInfo;
    @BindView(R2.id.tv_total)
    TextView tvTotal;
    @BindView(R2.id.tv_year)
    TextView tvYear;

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_level;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData() {
        super.loadData();
        getPresenter().loadLevel();
    }

    /**
     * The bar runs from 0 to the current grade's threshold (LevelInfo.nextLevelProgress) and is
     * filled by the points already earned towards it (currentProgress).
     */
    @Override
    public void onLevel(LevelInfo levelInfo) {
        tvLevel.setText("LV" + levelInfo.getGrade());
        pbProgress.setMax(levelInfo.nextLevelProgress());
        pbProgress.setProgress(levelInfo.currentProgress());
        tvProgress.setText(levelInfo.currentProgress() + "/" + levelInfo.nextLevelProgress());
        // isTopGrade is "1" at the top grade, where no points are missing.
        tvInfo.setText("1".equals(levelInfo.getIsTopGrade()) ? "已达到最高等级"
                : "距离下一等级还差" + levelInfo.getDiffIntegral() + "积分");
        tvTotal.setText(levelInfo.getTotalIntegral());
        tvYear.setText(levelInfo.getYearIntegral());
    }

    @Override
    public void onError(String msg) {
        ToastUtils.showShort(msg);
    }
}
