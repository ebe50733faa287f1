/*
 * Loads one book's update statistics for a month through DailyPresenter and renders the answer;
 * every request sends novelId and the month string held in month. Three things start a request:
 * loadData when the screen opens, a pull to refresh, and the month popup closing. Each answer
 * arrives in onResult or onError. Both end the refresh animation first, so a pull never keeps
 * spinning, however the request ends. month is set in initView and changes only when the popup
 * closes.
 */
package com.dalratix.apphome.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.dalratix.apphome.R;
import com.dalratix.apphome.R2;
import com.dalratix.apphome.ui.adapter.DailyAdapter;
import com.dalratix.apphome.ui.contract.DailyContract;
import com.dalratix.apphome.ui.presenter.DailyPresenter;
import com.dalratix.libbase.base.activity.BasePresenterActivity;
import com.dalratix.libbase.widget.recycler.MyRecyclerView;
import com.dalratix.libbase.widget.refresh.MyRefreshLayout;
import com.dalratix.libservice.helper.DialogHelper;
import com.dalratix.libservice.server.entity.count.CountUpdate;
import com.dalratix.libservice.ui.dialog.DateSelectDialog;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.Date;

import kotlin.jvm.JvmField;

/**
 * Shows one book's updates for a month, taken from the novel_id extra: the month's totals and one
 * row per day. The month starts at the current one; tv_time picks another.
 */
@Route(path = "/home/daily")
public class DailyActivity extends BasePresenterActivity<DailyPresenter> implements DailyContract.IView {

    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.tv_update_chapter)
    TextView tvUpdateChapter;
    @BindView(R2.id.tv_update_word)
    TextView tvUpdateWord;
    @BindView(R2.id.tv_update_day)
    TextView tvUpdateDay;
    @BindView(R2.id.tv_update_miss)
    TextView tvUpdateMiss;
    @BindView(R2.id.rv_list)
    MyRecyclerView rvList;
    @BindView(R2.id.tv_empty)
    TextView tvEmpty;
    @BindView(R2.id.mFreshView)
    MyRefreshLayout mFreshView;

    /**
     * Filled from the novel_id extra by the generated injector and never written here, so every
     * request sends the same id.
     */
    @Autowired(name = "novel_id")
    @JvmField
    String novelId;

    private DailyAdapter dailyAdapter;

    /**
     * "yyyy-MM", the month shown in tvTime and sent with every load.
     */
    private String month;

    @Override
    protected int getLayoutId() {
        return R.layout.home_activity_daily;
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    @Override
    protected void initView() {
        dailyAdapter = new DailyAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvList.setAdapter(dailyAdapter);
        rvList.setNestedScrollingEnabled(false);
        // Formats with the dialog's own monthFormat, so this first value has the same shape as the
        // text the picker later writes into tvTime.
        month = DateSelectDialog.monthFormat.format(new Date());
        tvTime.setText(month);
    }

    @Override
    protected void loadData() {
        super.loadData();
        getPresenter().loadDaily(novelId, month);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mFreshView.setOnRefreshListener(this::refreshDaily);
    }

    /**
     * The dialog writes its pick into tvTime; the month is taken from tvTime and reloaded when the
     * popup closes, as IncomeFragment does.
     */
    @OnClick(R2.id.tv_time)
    void onClick(View view) {
        if (view.getId() == R.id.tv_time) {
            // The picker opens on the current month and writes each pick into tvTime through
            // showDate; nothing loads until the popup closes.
            DialogHelper.showPopupAtViewWithCallback(this, tvTime, new DateSelectDialog(this, month, this::showDate), new SimpleCallback() {
                @Override
                public void onDismiss(BasePopupView popupView) {
                    // Runs on every dismissal, whether or not a month was picked; with no pick
                    // tvTime still holds the old month, so the same month loads again.
                    month = tvTime.getText().toString();
                    getPresenter().loadDaily(novelId, month);
                }
            });
        }
    }

    private void showDate(String date) {
        tvTime.setText(date);
    }

    private void refreshDaily(RefreshLayout refreshLayout) {
        // A pull reloads the month on screen; there is no paging, so one answer carries the whole
        // month.
        getPresenter().loadDaily(novelId, month);
    }

    /**
     * The day and miss totals show the effect and uneffect counts, as DataView does.
     */
    @Override
    public void onResult(CountUpdate countUpdate) {
        // Ends the pull animation before the null check, so a null answer still stops the spinner
        // and leaves the previous totals and rows on screen.
        mFreshView.finishRefresh();
        if (countUpdate == null) {
            return;
        }
        tvUpdateChapter.setText(String.valueOf(countUpdate.getChapterCount()));
        tvUpdateWord.setText(String.valueOf(countUpdate.getWordCount()));
        tvUpdateDay.setText(String.valueOf(countUpdate.getEffect()));
        tvUpdateMiss.setText(String.valueOf(countUpdate.getUneffect()));
        // setList replaces the rows rather than appending, since each answer covers the whole
        // month.
        dailyAdapter.setList(countUpdate.getDayList());
        // Reads the adapter after setList, so the empty text follows the rows that are now shown.
        tvEmpty.setVisibility(dailyAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onError(String msg) {
        // The totals and rows from the last good answer stay as they are; only a toast shows the
        // message.
        mFreshView.finishRefresh();
        ToastUtils.showShort(msg);
    }
}
