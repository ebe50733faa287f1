/*
 * Shows the message home screen: a pull-to-refresh layout around a vertical list of message
 * channels. initView builds the channel adapter and list, and setListeners wires refresh and item
 * clicks. A refresh, a resume while the home index is 2, or the fragment becoming visible each
 * asks MsgPresenter for the channel list. The presenter answers through onMsgHome, which ends the
 * refresh and replaces the list, or through onError, which ends the refresh and shows a toast.
 * Tapping a channel opens another route through ARouter.
 */
package com.dalratix.appmsg.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.state.AppStatePrefs;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.dalratix.appmsg.R;
import com.dalratix.appmsg.R2;
import com.dalratix.appmsg.server.entity.MsgChannel;
import com.dalratix.appmsg.ui.adapter.MsgChannelAdapter;
import com.dalratix.appmsg.ui.contract.MsgContract;
import com.dalratix.appmsg.ui.presenter.MsgPresenter;
import com.dalratix.libbase.base.fragment.BasePresenterFragment;
import com.dalratix.libbase.widget.recycler.MyRecyclerView;
import com.dalratix.libbase.widget.refresh.MyRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;

@Route(path = "/msg/home")
public class MsgFragment extends BasePresenterFragment<MsgPresenter> implements MsgContract.IView {

    @BindView(R2.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(R2.id.rv_list)
    MyRecyclerView rvList;
    private MsgChannelAdapter channelAdapter;



    @Override
    protected int getLayoutId() {
        return R.layout.msg_fragment_home;
    }

    @Override
    protected void setListeners() {
        super.setListeners();
        mFreshView.setOnRefreshListener(this::onRefresh);
        // channelAdapter is only assigned in initView, so initView must have run before this line
        // or the call throws NullPointerException.
        channelAdapter.setOnItemClickListener(this::onChannelClick);
    }

    private void onChannelClick(BaseQuickAdapter adapter, View view, int position) {
        MsgChannel item = channelAdapter.getItem(position);
        if (item != null) {
            // Channel id 10 goes to /novel/essays with no extras; every other channel opens
            // /msg/msg_list.
            if (item.getChannelId() == 10) {
                ARouter.getInstance().build("/novel/essays").navigation();
            } else {
                // The id is sent as a string: channel id 3 becomes "3" under channel_id, next to
                // channel_name.
                ARouter.getInstance().build("/msg/msg_list")
                        .withString("channel_name", item.getChannelName())
                        .withString("channel_id", String.valueOf(item.getChannelId()))
                        .navigation();
            }
        }
    }

    @Override
    protected void initView() {
        // Makes the status bar transparent with dark icons; onHiddenChanged and onResume repeat
        // this call so the style is restored when the fragment shows again.
        ImmersionBar.with(this).statusBarColor(R.color.color_trans).statusBarDarkFont(true).init();
        channelAdapter = new MsgChannelAdapter(getActivity());
        rvList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvList.setAdapter(channelAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void onError(String error) {
        mFreshView.finishRefresh();
        ToastUtils.showShort(error);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only on becoming visible are the status bar style reapplied and the channel list
        // reloaded; hiding does nothing extra.
        if (!hidden){
            ImmersionBar.with(this).statusBarColor(R.color.color_trans).statusBarDarkFont(true).init();
            getPresenter().getMsgHome();
        }

    }

    @Override
    public void onMsgHome(ArrayList<MsgChannel> list) {
        // finishRefresh runs on both the success path and the error path, so the refresh indicator
        // stops whichever way the request ends.
        mFreshView.finishRefresh();
        // setList replaces the adapter's whole data set with the new channels.
        channelAdapter.setList(list);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The reload runs only when AppStatePrefs reports home index 2; any other index leaves the
        // list and the status bar as they are.
        if (AppStatePrefs.getInstance().getHomeIndex() == 2) {
            ImmersionBar.with(this).statusBarColor(R.color.color_trans).statusBarDarkFont(true).init();
            getPresenter().getMsgHome();
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // A pull gesture sends the same request as a resume; onMsgHome or onError later ends the
        // refresh.
        getPresenter().getMsgHome();
    }

}
