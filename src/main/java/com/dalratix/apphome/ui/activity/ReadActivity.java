/*
 * Pages through one book's reads with ReadPresenter, and page is shared between the request
 * methods and the answer callbacks. The first load, a pull and a scroll to the end each set page
 * and then call loadReads. onList and onError pass that page to PagedList. PagedList uses it to
 * replace rows on page one, append them on later pages, and step back after a failed later page.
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
import com.dalratix.apphome.server.entity.ReadItem;
import com.dalratix.apphome.ui.adapter.ReadAdapter;
import com.dalratix.apphome.ui.contract.ReadContract;
import com.dalratix.apphome.ui.presenter.ReadPresenter;
import com.dalratix.libbase.base.activity.BasePresenterActivity;
import com.dalratix.libbase.widget.recycler.MyRecyclerView;
import com.dalratix.libbase.widget.refresh.MyRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;

import kotlin.jvm.JvmField;

/**
 * Shows the reads of one book chapter by chapter, taken from the novel_id extra, page by page:
 * pull to reload from page one, scroll to the end for the next page.
 */
@Route(path = "/home/read")
public class ReadActivity extends BasePresenterActivity<ReadPresenter> implements ReadContract.IView {
    /**
     * Rows per page, the size ReadModel asks for; a shorter page is the last one.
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
     * Filled from the novel_id extra by the generated injector; this class never writes it, so
     * each request sends the same id.
     */
    @Autowired(name = "novel_id")
    @JvmField
    String novelId;

    private ReadAdapter readAdapter;

    /**
     * Begins at 1, so the request loadData sends is page one and its answer replaces the list.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.home_activity_read;
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    @Override
    protected void initView() {
        readAdapter = new ReadAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvList.setAdapter(readAdapter);
    }

    @Override
    protected void loadData() {
        super.loadData();
        getPresenter().loadReads(novelId, page);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mFreshView.setOnRefreshListener(this::refreshReads);
        readAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadNextPage);
    }

    private void refreshReads(RefreshLayout refreshLayout) {
        // Set to 1 before asking, because onList reads page to decide between replacing and
        // appending; without the reset, a pull would append.
        page = 1;
        getPresenter().loadReads(novelId, page);
    }

    private void loadNextPage() {
        // Incremented before the request so the answer is appended. If the request fails, failPage
        // lowers page again, for example from 4 back to 3, and the next scroll retries page 4.
        page++;
        getPresenter().loadReads(novelId, page);
    }

    @Override
    public void onList(ArrayList<ReadItem> list) {
        // llData is hidden and tv_empty shown when page one comes back empty. A page of fewer than
        // 20 rows, such as 12, tells the adapter there is nothing more to load.
        PagedList.showPage(readAdapter, mFreshView, page, PAGE_SIZE, list, tvEmpty, llData);
    }

    @Override
    public void onError(Throwable throwable) {
        // Stores the page failPage hands back, so a failed later page does not leave the counter
        // one ahead of the rows on screen.
        page = PagedList.failPage(readAdapter, mFreshView, page, throwable);
    }
}
