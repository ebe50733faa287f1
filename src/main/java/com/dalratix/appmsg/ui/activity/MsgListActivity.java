/*
 * Shows the messages of one channel in a pull-to-refresh list. The channel id and name come from
 * routing extras. loadData sets the title and asks the presenter for the current page, and each
 * pull asks for the following page. The presenter answers through onList or onError, and both read
 * and adjust the shared page counter, so that counter must stay in step with what the adapter
 * holds.
 */
package com.dalratix.appmsg.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.dalratix.appmsg.R;
import com.dalratix.appmsg.R2;
import com.dalratix.appmsg.server.entity.MsgItem;
import com.dalratix.appmsg.ui.adapter.MsgListAdapter;
import com.dalratix.appmsg.ui.contract.MsgListContract;
import com.dalratix.appmsg.ui.presenter.MsgListPresenter;
import com.dalratix.libbase.base.activity.BasePresenterActivity;
import com.dalratix.libbase.widget.refresh.MyRefreshLayout;
import com.dalratix.libservice.component.common.BarView;
import com.dalratix.libservice.component.common.StateView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;

import kotlin.jvm.JvmField;

/**
 * The two fields below are filled from the extras named "channel_id" and "channel_name".
 */
@Route(path = "/msg/msg_list")
public class MsgListActivity extends BasePresenterActivity<MsgListPresenter> implements MsgListContract.IView {

    @Autowired(name = "channel_id")
    @JvmField
    String channelId;

    @Autowired(name = "channel_name")
    @JvmField
    String channelName;

    @BindView(R2.id.barView)
    BarView barView;

    @BindView(R2.id.rv_list)
    RecyclerView rvList;

    @BindView(R2.id.mFreshView)
    MyRefreshLayout mFreshView;

    @BindView(R2.id.state_view)
    StateView stateView;


    private MsgListAdapter adapter;

    /**
     * Starts at 1. Each pull raises it before the request, and onError or an empty later page
     * lowers it again.
     */
    private int page = 1;


    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.msg_activity_list;
    }

    @Override
    protected void loadData() {
        super.loadData();
        barView.setTitle(channelName);
        getPresenter().getMsgList(channelId, page);

    }

    @Override
    protected void initView() {
        adapter = new MsgListAdapter(this);
        // With reverseLayout set to true, the first item sits at the bottom and appended items
        // appear at the top, which is where the pull-down gesture loads more.
        rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, true));
        rvList.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // A pull fetches the next page rather than reloading page 1.
        mFreshView.setOnRefreshListener(refreshLayout -> loadNextPage(refreshLayout));
    }

    private void loadNextPage(RefreshLayout refreshLayout) {
        // The counter is raised before the call, so on page 1 a pull requests page 2.
        page++;
        getPresenter().getMsgList(channelId, page);
    }


    @Override
    public void onError(Throwable th) {
        // Ends the refresh animation on failure, as onList does on success.
        mFreshView.finishRefresh();
        // a failed later page is stepped back so the next pull asks for it again
        if (page > 1) {
            page--;
        }
        // With nothing shown yet the error message is toasted; otherwise only the adapter's
        // load-more state is reset.
        if (adapter.getData().isEmpty()) {
            ToastUtils.showShort(th.getMessage());
        } else {
            adapter.resetLoadMoreEnd();
        }

    }

    @Override
    public void onList(ArrayList<MsgItem> list) {
        mFreshView.finishRefresh();
        // Page 1 replaces the adapter's contents, and an empty result shows the empty state
        // instead of the list.
        if (page == 1) {
            if (list.isEmpty()) {
                adapter.setList(new ArrayList<>());
                adapter.resetLoadMoreEnd();
                stateView.showEmpty();
            } else {
                stateView.hide();
                adapter.setList(list);
            }

        } else {
            // an empty later page means there is nothing more to load, so step back
            if (list.isEmpty()) {
                page--;
            } else {
                // Later pages are appended after the existing items rather than replacing them.
                adapter.addData(list);
            }
        }
    }
}
