/*
 * Lists the volumes of one book and opens the volume edit page, either to create a volume or to
 * edit a tapped one. The list is loaded from the presenter by novelId in three places: the first
 * load, a pull-to-refresh, and a bus event with code 2. All three end in onVolumes or onError, and
 * both of those stop the refresh indicator. The adapter is created in initView and wired in
 * initListener, so initListener depends on running after initView.
 */
package com.dalratix.appnovel.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalratix.appnovel.R;
import com.dalratix.appnovel.R2;
import com.dalratix.appnovel.server.entity.Volume;
import com.dalratix.appnovel.ui.adapter.VolumeAdapter;
import com.dalratix.appnovel.ui.contract.VolumeContract;
import com.dalratix.appnovel.ui.presenter.VolumePresenter;
import com.dalratix.libbase.base.activity.BasePresenterActivity;
import com.dalratix.libbase.widget.recycler.MyRecyclerView;
import com.dalratix.libbase.widget.refresh.MyRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import event.EventMessage;

import java.util.ArrayList;

import kotlin.jvm.JvmField;

/**
 * 写书-分卷管理
 */
@Route(path = "/novel/volume")
public class VolumeActivity extends BasePresenterActivity<VolumePresenter> implements VolumeContract.IView {

    @BindView(R2.id.iv_add)
    ImageView ivAdd;
    @BindView(R2.id.rv_list)
    MyRecyclerView rvList;
    @BindView(R2.id.mFreshView)
    MyRefreshLayout mFreshView;

    //书籍ID
    @Autowired(name = "novel_id")
    @JvmField
    String novelId;

    private VolumeAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.novel_activity_volume;
    }

    @Override
    protected boolean isEventBusEnabled() {
        // Returning true lets handleEvent receive the bus messages that trigger a reload.
        return true;
    }

    @Override
    protected void initView() {
        adapter = new VolumeAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvList.setAdapter(adapter);
        // Only views registered here trigger the child-click listener set in initListener, so
        // tv_edit is the only child view that reaches onItemChildClick.
        adapter.addChildClickViewIds(R.id.tv_edit);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mFreshView.setOnRefreshListener(this::onRefresh);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // novelId comes from the "novel_id" extra, and the same id is reused for every reload and
        // every navigation.
        getPresenter().loadVolumes(novelId);
    }

    /**
     * Code 2 follows every create, edit and delete on the volume edit page.
     */
    @Override
    protected void handleEvent(EventMessage event) {
        // Every other code is ignored.
        if (event.getCode() == 2) {
            getPresenter().loadVolumes(novelId);
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        getPresenter().loadVolumes(novelId);
    }

    /**
     * The default volume (sortNum 0) shows no edit action, so only the author's own volumes get
     * here; they can be renamed or deleted.
     */
    private void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (view.getId() == R.id.tv_edit) {
            // The field adapter is read on purpose rather than the adapter parameter, which
            // shadows it and has wildcard types.
            Volume volume = this.adapter.getItem(position);
            ARouter.getInstance().build("/novel/volume/edit")
                    .withParcelable("volume", volume)
                    .withString("novel_id", novelId)
                    .withBoolean("show_delete", true)
                    .navigation();
        }
    }

    @OnClick({R2.id.iv_add})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_add) {
            //新建分卷
            ARouter.getInstance().build("/novel/volume/edit")
                    .withString("novel_id", novelId)
                    .navigation();
        }
    }

    @Override
    public void onVolumes(ArrayList<Volume> result) {
        // The refresh is finished on success and on error alike, so a pull never leaves the
        // spinner running.
        mFreshView.finishRefresh();
        // setList replaces the whole list, so a reload never adds duplicate rows.
        adapter.setList(result);
    }

    @Override
    public void onError(String msg) {
        mFreshView.finishRefresh();
        ToastUtils.showShort(msg);
    }
}
