/*
 * Pages through one book's subscriptions with SubscribePresenter, and page holds the position in
 * the list. Each request sets page and then calls loadSubscribers. onList and onError hand that
 * page to PagedList. There, page one replaces the rows, later pages append, and a failed later
 * page steps back.
 */
package com.dalratix.apphome.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalratix.apphome.R;
import com.dalratix.apphome.R2;
import com.dalratix.apphome.server.entity.SubItem;
import com.dalratix.apphome.ui.adapter.SubAdapter;
import com.dalratix.apphome.ui.contract.SubscribeContract;
import com.dalratix.apphome.ui.presenter.SubscribePresenter;
import com.dalratix.libbase.base.activity.BasePresenterActivity;
import com.dalratix.libbase.widget.recycler.MyRecyclerView;
import com.dalratix.libbase.widget.refresh.MyRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;

import kotlin.jvm.JvmField;

/**
 * Shows the subscriptions of one book chapter by chapter, taken from the novel_id extra, page by
 * page: pull to reload from page one, scroll to the end for the next page.
 */
@Route(path = "/home/subscribe")
public class SubscribeActivity extends BasePresenterActivity<SubscribePresenter> implements SubscribeContract.IView {
    /**
     * Rows per page, the size SubscribeModel asks for; a shorter page is the last one.
     */
    private static final int PAGE_SIZE = 20;

    @BindView(R2.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(R2.id.rv_list)
    MyRecyclerView rvList;
    @BindView(R2.id.tv_empty)
    TextView tvEmpty;

    /**
     * Filled from the novel_id extra by the generated injector and never written in this class, so
     * each page request carries the same id.
     */
    @Autowired(name = "novel_id")
    @JvmField
    String novelId;

    private SubAdapter subAdapter;

    /**
     * Starts at 1, so the request from loadData is page one and replaces whatever the list held.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.home_activity_subscribe;
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    @Override
    protected void initView() {
        subAdapter = new SubAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvList.setAdapter(subAdapter);
    }

    @Override
    protected void loadData() {
        super.loadData();
        getPresenter().loadSubscribers(novelId, page);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mFreshView.setOnRefreshListener(this::refreshSubscribers);
        subAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadNextPage);
    }

    private void refreshSubscribers(RefreshLayout refreshLayout) {
        // Reset before the request because onList decides between replacing and appending by page;
        // a pull after scrolling must replace.
        page = 1;
        getPresenter().loadSubscribers(novelId, page);
    }

    private void loadNextPage() {
        // Incremented before asking, so the answer is appended. A failure brings it back down, for
        // example from 2 to 1, and the next scroll asks for page 2 again.
        page++;
        getPresenter().loadSubscribers(novelId, page);
    }

    @Override
    public void onList(ArrayList<SubItem> list) {
        // This screen has no data block, so null is passed and only tv_empty toggles. A page under
        // 20 rows, such as 5, ends loading more.
        PagedList.showPage(subAdapter, mFreshView, page, PAGE_SIZE, list, tvEmpty, null);
    }

    @Override
    public void onError(Throwable throwable) {
        // Takes back the page failPage computes, so the counter stays on the last page that
        // actually loaded.
        page = PagedList.failPage(subAdapter, mFreshView, page, throwable);
    }
}
