/*
 * Lists essays in a vertical RecyclerView, with loading handled by EssayPresenter. loadData and
 * pull-to-refresh both call loadEssays, and results come back through the view callbacks onEssays
 * or onError. Both callbacks end the refresh animation. Tapping an item opens the /service/web
 * route with that item's app jump URL.
 */
package com.dalratix.appnovel.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalratix.appnovel.R;
import com.dalratix.appnovel.R2;
import com.dalratix.appnovel.server.entity.Essay;
import com.dalratix.appnovel.ui.adapter.EssayAdapter;
import com.dalratix.appnovel.ui.contract.EssayContract;
import com.dalratix.appnovel.ui.presenter.EssayPresenter;
import com.dalratix.libbase.base.activity.BasePresenterActivity;
import com.dalratix.libbase.widget.recycler.MyRecyclerView;
import com.dalratix.libbase.widget.refresh.MyRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;

/**
 * 文章作品
 */
@Route(path = "/novel/essays")
public class EssayActivity extends BasePresenterActivity<EssayPresenter> implements EssayContract.IView {

    @BindView(R2.id.rv_list)
    MyRecyclerView rvList;
    @BindView(R2.id.mFreshView)
    MyRefreshLayout mFreshView;

    /**
     * Created in initView. initListener dereferences it, so initView must have run before
     * initListener.
     */
    private EssayAdapter adapter;

    @Override
    protected void loadData() {
        super.loadData();
        getPresenter().loadEssays();
    }

    @Override
    protected void initListener() {
        super.initListener();
        mFreshView.setOnRefreshListener(this::onRefresh);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.novel_activity_essay;
    }

    @Override
    protected void initView() {
        adapter = new EssayAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvList.setAdapter(adapter);
    }

    @Override
    public void onError(String msg) {
        // finishRefresh runs on the failure path as well as the success path, so the spinner stops
        // whichever way the load ends.
        mFreshView.finishRefresh();
        ToastUtils.showShort(msg);
    }

    @Override
    public void onEssays(ArrayList<Essay> list) {
        mFreshView.finishRefresh();
        // setList replaces the whole list instead of appending, so a refresh shows only the latest
        // results.
        adapter.setList(list);
    }

    //======点击事件========//


    /**
     * 下拉刷新
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        getPresenter().loadEssays();
    }

    //条目点击
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // this.adapter is needed because the parameter named adapter shadows the field.
        // getItem(position) returns the tapped Essay, and its jump URL is sent as the url extra.
        ARouter.getInstance().build("/service/web").withString("url", this.adapter.getItem(position).getAppJumpUrl())
                .navigation();
    }
}
