/*
 * Notice screen reached by route "/msg/notice". It shows the msg_activity_notice layout, and after
 * the base loadData it asks its presenter for the notices. initView sets nothing up.
 */
package com.dalratix.appmsg.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalratix.appmsg.R;
import com.dalratix.appmsg.ui.contract.NoticeContract;
import com.dalratix.appmsg.ui.presenter.NoticePresenter;
import com.dalratix.libbase.base.activity.BasePresenterActivity;

@Route(path = "/msg/notice")
public class NoticeActivity extends BasePresenterActivity<NoticePresenter> implements NoticeContract.IView {


    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.msg_activity_notice;
    }

    @Override
    protected void loadData() {
        super.loadData();
        getPresenter().getNotices();
    }

    @Override
    protected void initView() {
    }
}
