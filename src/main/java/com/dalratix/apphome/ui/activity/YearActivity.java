/*
 * Pages through one book's year VIP reads with YearPresenter, and page is the shared cursor. The
 * first load, a pull and a scroll to the end each set page before calling loadYears. onList and
 * onError give the same page to PagedList. PagedList uses it to replace or append rows and, after
 * a failed later page, to step back one page.
 */
package com.dalratix.apphome.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalratix.apphome.R;
import com.dalratix.apphome.R2;
import com.dalratix.apphome.server.entity.YearItem;
import com.dalratix.apphome.ui.adapter.YearAdapter;
import com.dalratix.apphome.ui.contract.YearContract;
import com.dalratix.apphome.ui.presenter.YearPresenter;
import com.dalratix.libbase.base.activity.BasePresenterActivity;
import com.dalratix.libbase.widget.recycler.MyRecyclerView;
import com.dalratix.libbase.widget.refresh.MyRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;

import kotlin.jvm.JvmField;

/**
 * Shows the year VIP reads of one book chapter by chapter, taken from the novel_id extra, page by
 * page: pull to reload from page one, scroll to the end for the next page.
 */
@Route(path = "/home/year")
public class YearActivity extends BasePresenterActivity<YearPresenter> implements YearContract.IView {
    /**
     * Rows per page, the size YearModel asks for; a shorter page is the last one.
     */
    private static final int PAGE_SIZE = 20;

    @BindView(R2.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(R2.id.ll_data)
    LinearLayout llData;
    @BindView(R2.id.rv_list)
    MyRecyclerView rvList;
    @BindView(R2.id.tv_empty)
    TextView tvEmpty;

    /**
     * Filled from the novel_id extra by the generated injector; nothing here assigns it, so every
     * request sends the same id.
     */
    @Autowired(name = "novel_id")
    @JvmField
    String novelId;

    private YearAdapter yearAdapter;

    /**
     * Starts at 1, so the request from loadData is page one and its rows replace the list.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.home_activity_year;
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    @Override
    protected void initView() {
        yearAdapter = new YearAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvList.setAdapter(yearAdapter);
    }

    @Override
    protected void loadData() {
        super.loadData();
        getPresenter().loadYears(novelId, page);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mFreshView.setOnRefreshListener(this::refreshYears);
        yearAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadNextPage);
    }

    private void refreshYears(RefreshLayout refreshLayout) {
        // Set to 1 before the request; onList reads page to choose between replacing and
        // appending, so without the reset a pull would add rows below the old ones.
        page = 1;
        getPresenter().loadYears(novelId, page);
    }

    private void loadNextPage() {
        // Raised before the request so the answer is appended. If it fails, failPage lowers it,
        // for example from 5 to 4, so the next scroll retries page 5.
        page++;
        getPresenter().loadYears(novelId, page);
    }

    @Override
    public void onList(ArrayList<YearItem> list) {
        // Passes llData, so an empty first page hides the data block and shows tv_empty. A page
        // shorter than 20 rows, such as 19, ends loading more.
        PagedList.showPage(yearAdapter, mFreshView, page, PAGE_SIZE, list, tvEmpty, llData);
    }

    @Override
    public void onError(Throwable throwable) {
        // Stores the page failPage returns, so after a failed later page the counter again matches
        // the rows shown.
        page = PagedList.failPage(yearAdapter, mFreshView, page, throwable);
    }
}
