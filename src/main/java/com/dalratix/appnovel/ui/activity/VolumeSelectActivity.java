/*
 * Lets the user pick one volume of a book and hands it back over the event bus. Volumes load by
 * novelId on start, on pull-to-refresh and on bus code 2, and each load clears the current pick.
 * The pick is kept only as selectedPosition. Row highlighting is applied in two ways: directly to
 * the rows visible now through setRowSelected, and through an attach listener for rows bound
 * later. Confirm posts code 6 with the picked Volume and closes; without a pick it shows a toast
 * and stays open.
 */
package com.dalratix.appnovel.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalratix.appnovel.R;
import com.dalratix.appnovel.R2;
import com.dalratix.appnovel.server.entity.Volume;
import com.dalratix.appnovel.ui.adapter.VolumeSelectAdapter;
import com.dalratix.appnovel.ui.contract.VolumeContract;
import com.dalratix.appnovel.ui.presenter.VolumePresenter;
import com.dalratix.libbase.base.activity.BasePresenterActivity;
import com.dalratix.libbase.widget.recycler.MyRecyclerView;
import com.dalratix.libbase.widget.refresh.MyRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import event.EventBus2;
import event.EventMessage;

import java.util.ArrayList;

import kotlin.jvm.JvmField;

/**
 * 写书-选择章节所属分卷
 */
@Route(path = "/novel/volume/select")
public class VolumeSelectActivity extends BasePresenterActivity<VolumePresenter> implements VolumeContract.IView {

    @BindView(R2.id.iv_add)
    ImageView ivAdd;
    @BindView(R2.id.rv_list)
    MyRecyclerView rvList;
    @BindView(R2.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R2.id.mFreshView)
    MyRefreshLayout mFreshView;

    //书籍ID
    @Autowired(name = "novel_id")
    @JvmField
    String novelId;

    private VolumeSelectAdapter adapter;
    /**
     * The picked row, -1 until one is tapped; a reload clears it.
     */
    private int selectedPosition = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.novel_activity_volume_select;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected void initView() {
        adapter = new VolumeSelectAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvList.setAdapter(adapter);
        // Recycled rows keep the selected state of their last use, so each row that becomes
        // attached is set again from selectedPosition. For example, with row 2 picked, row 2
        // scrolling back into view turns selected, and a reused view showing row 9 is cleared.
        rvList.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                view.setSelected(selectedPosition >= 0 && rvList.getChildAdapterPosition(view) == selectedPosition);
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
    }

    /**
     * The binding sets no click listeners here, so they are all set in code.
     */
    @Override
    protected void initListener() {
        super.initListener();
        mFreshView.setOnRefreshListener(this::onRefresh);
        adapter.setOnItemClickListener(this::onItemClick);
        ivAdd.setOnClickListener(this::onAddClick);
        tvConfirm.setOnClickListener(this::onConfirmClick);
    }

    @Override
    protected void loadData() {
        super.loadData();
        getPresenter().loadVolumes(novelId);
    }

    /**
     * Code 2: a volume was created on the edit page opened from here.
     */
    @Override
    protected void handleEvent(EventMessage event) {
        if (event.getCode() == 2) {
            getPresenter().loadVolumes(novelId);
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        getPresenter().loadVolumes(novelId);
    }

    /**
     * The old row is cleared before the new one is set, so at most one visible row looks selected.
     * Tapping the same row again leaves it selected.
     */
    private void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        setRowSelected(selectedPosition, false);
        selectedPosition = position;
        setRowSelected(position, true);
        tvConfirm.setSelected(true);
    }

    private void setRowSelected(int position, boolean selected) {
        // Only rows bound right now have a holder. An off-screen row gets null and is skipped, and
        // the attach listener fixes it when it comes back. A position of -1 is skipped without a
        // lookup.
        RecyclerView.ViewHolder holder = position < 0 ? null : rvList.findViewHolderForAdapterPosition(position);
        if (holder != null) {
            holder.itemView.setSelected(selected);
        }
    }

    private void onAddClick(View view) {
        //新建分卷
        ARouter.getInstance().build("/novel/volume/edit")
                .withString("novel_id", novelId)
                .navigation();
    }

    /**
     * Code 6 hands the picked volume to the chapter editor.
     */
    private void onConfirmClick(View view) {
        if (selectedPosition < 0) {
            ToastUtils.showShort("请选择分卷");
            return;
        }
        // Reads the adapter's item at the stored position, which is valid because onVolumes resets
        // the pick whenever the list is replaced.
        EventBus2.post(new EventMessage<>(6, adapter.getItem(selectedPosition)));
        finish();
    }

    @Override
    public void onVolumes(ArrayList<Volume> result) {
        mFreshView.finishRefresh();
        // The highlight is cleared and the pick reset before the new list is set, since the old
        // index may point at a different volume in the new list or past its end.
        setRowSelected(selectedPosition, false);
        selectedPosition = -1;
        // Confirm looks inactive again until a row is tapped.
        tvConfirm.setSelected(false);
        adapter.setList(result);
    }

    @Override
    public void onError(String msg) {
        mFreshView.finishRefresh();
        ToastUtils.showShort(msg);
    }
}
