/*
 * Shows one book's gifts for a month through RewardPresenter. The presenter answers each request
 * in two parts: onCountAll fills the four totals and onPage fills the rows. Every change of filter
 * (month picker, gift type list) and every pull goes through loadFirstPage, which resets page and
 * sends novelId, month, giftType and page. The load-more scroll goes through loadNextPage.
 * PagedList reads page when an answer or an error arrives, to decide between replacing, appending
 * and stepping back.
 */
package com.dalratix.apphome.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalratix.apphome.R;
import com.dalratix.apphome.R2;
import com.dalratix.apphome.server.entity.RewardItem;
import com.dalratix.apphome.ui.adapter.RewardAdapter;
import com.dalratix.apphome.ui.contract.RewardContract;
import com.dalratix.apphome.ui.dialog.RewardSelectDialog;
import com.dalratix.apphome.ui.presenter.RewardPresenter;
import com.dalratix.libbase.base.activity.BasePresenterActivity;
import com.dalratix.libbase.widget.recycler.MyRecyclerView;
import com.dalratix.libbase.widget.refresh.MyRefreshLayout;
import com.dalratix.libservice.helper.DialogHelper;
import com.dalratix.libservice.ui.dialog.DateSelectDialog;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.Date;

import kotlin.jvm.JvmField;

/**
 * Shows the gifts one book received in a month, taken from the novel_id extra: the four totals and
 * the gift rows, page by page. tv_time picks the month and tv_sort the gift type.
 */
@Route(path = "/home/reward")
public class RewardActivity extends BasePresenterActivity<RewardPresenter> implements RewardContract.IView {
    /**
     * Rows per page, the size RewardModel asks for; a shorter page is the last one.
     */
    private static final int PAGE_SIZE = 20;

    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.tv_sort)
    TextView tvSort;
    @BindView(R2.id.tv_vote_rec)
    TextView tvVoteRec;
    @BindView(R2.id.tv_vote_month)
    TextView tvVoteMonth;
    @BindView(R2.id.tv_vote_blade)
    TextView tvVoteBlade;
    @BindView(R2.id.tv_vote_reward)
    TextView tvVoteReward;
    @BindView(R2.id.rv_list)
    MyRecyclerView rvList;
    @BindView(R2.id.tv_empty)
    TextView tvEmpty;
    @BindView(R2.id.mFreshView)
    MyRefreshLayout mFreshView;

    /**
     * Filled from the novel_id extra by the generated injector and never changed here; every
     * request sends it.
     */
    @Autowired(name = "novel_id")
    @JvmField
    String novelId;

    private RewardAdapter rewardAdapter;

    /**
     * "yyyy-MM", shown in tvTime.
     */
    private String month;

    /**
     * The gift type code RewardSelectDialog reports; "" means all types.
     */
    private String giftType = "";

    /**
     * Begins at 1 and is reset by loadFirstPage; onPage and onError read it to know which page an
     * answer belongs to.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.home_activity_reward;
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    @Override
    protected void initView() {
        rewardAdapter = new RewardAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvList.setAdapter(rewardAdapter);
        // Uses the dialog's monthFormat, so this first value has the same shape as the month the
        // picker later writes into tvTime.
        month = DateSelectDialog.monthFormat.format(new Date());
        tvTime.setText(month);
    }

    @Override
    protected void loadData() {
        super.loadData();
        loadFirstPage();
    }

    @Override
    protected void initListener() {
        super.initListener();
        mFreshView.setOnRefreshListener(this::refreshRewards);
        rewardAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadNextPage);
    }

    /**
     * tv_time opens the month picker, whose pick is read back from tvTime when it closes; tv_sort
     * opens the gift type list.
     */
    @OnClick({R2.id.tv_time, R2.id.tv_sort})
    void onClick(View view) {
        if (view.getId() == R.id.tv_time) {
            DialogHelper.showPopupAtViewWithCallback(this, tvTime, new DateSelectDialog(this, month, this::showDate), new SimpleCallback() {
                @Override
                public void onDismiss(BasePopupView popupView) {
                    // Runs on every dismissal; if nothing was picked, tvTime still shows the old
                    // month and that month loads again from page one.
                    month = tvTime.getText().toString();
                    loadFirstPage();
                }
            });
        } else if (view.getId() == R.id.tv_sort) {
            // The type list reports through selectType, which reloads at once; unlike the month
            // picker, closing it without a choice loads nothing.
            DialogHelper.showPopupAtView(this, tvSort, new RewardSelectDialog(this, giftType, this::selectType));
        }
    }

    private void showDate(String date) {
        tvTime.setText(date);
    }

    private void selectType(String name, String type) {
        // The label and the code change before the reload, so the request sends the new type
        // together with the current month.
        tvSort.setText(name);
        giftType = type;
        loadFirstPage();
    }

    private void refreshRewards(RefreshLayout refreshLayout) {
        loadFirstPage();
    }

    private void loadFirstPage() {
        // Page one replaces the rows, so a change of month or type never mixes old rows with new
        // ones. If the list had reached page 4, the next scroll after this asks for page 2.
        page = 1;
        getPresenter().loadRewards(novelId, month, giftType, page);
    }

    private void loadNextPage() {
        // Advanced before the request so the answer is appended; on failure failPage moves it
        // back, so the same page is asked for again.
        page++;
        getPresenter().loadRewards(novelId, month, giftType, page);
    }

    /**
     * RewardPresenter passes the day (recommendation), month, blade and reward totals in that
     * order.
     */
    @Override
    public void onCountAll(int totalDay, int totalMonth, int totalBlade, int totalReward) {
        // The totals come in their own callback, apart from the rows, and an error does not touch
        // them, so the last totals stay on screen.
        tvVoteRec.setText(String.valueOf(totalDay));
        tvVoteMonth.setText(String.valueOf(totalMonth));
        tvVoteBlade.setText(String.valueOf(totalBlade));
        tvVoteReward.setText(String.valueOf(totalReward));
    }

    @Override
    public void onPage(ArrayList<RewardItem> list) {
        // Passes no data block, so only tv_empty toggles on page one while the totals above stay
        // visible; fewer than 20 rows end the list.
        PagedList.showPage(rewardAdapter, mFreshView, page, PAGE_SIZE, list, tvEmpty, null);
    }

    @Override
    public void onError(Throwable throwable) {
        // Keeps the page failPage returns, so a failed later page leaves the counter on the last
        // page actually shown.
        page = PagedList.failPage(rewardAdapter, mFreshView, page, throwable);
    }
}
