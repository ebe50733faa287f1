/*
 * Shows the income detail list for one novel and month, reached through the route /home/income.
 * The novel id, name and month arrive as intent extras in the autowired fields. loadData uses the
 * name as the title and asks the presenter for details, and a pull to refresh repeats the same
 * request. The presenter answers through onList, which fills the adapter and toggles the empty
 * label, or through onError.
 */
package com.dalratix.apphome.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.dalratix.apphome.R;
import com.dalratix.apphome.R2;
import com.dalratix.apphome.server.entity.IncomeItem;
import com.dalratix.apphome.ui.adapter.IncomeAdapter;
import com.dalratix.apphome.ui.contract.IncomeContract;
import com.dalratix.apphome.ui.presenter.IncomePresenter;
import com.dalratix.libbase.base.activity.BasePresenterActivity;
import com.dalratix.libbase.widget.recycler.MyRecyclerView;
import com.dalratix.libbase.widget.refresh.MyRefreshLayout;
import com.dalratix.libservice.component.common.BarView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;

import kotlin.jvm.JvmField;

@Route(path = "/home/income")
public class IncomeActivity extends BasePresenterActivity<IncomePresenter> implements IncomeContract.IView {

    @BindView(R2.id.barView)
    BarView barView;
    @BindView(R2.id.rv_list)
    MyRecyclerView rvList;
    @BindView(R2.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(R2.id.tv_empty)
    TextView tvEmpty;

    /**
     * Set from the intent extra novel_id, which loadData and refreshIncome pass unchanged to the
     * presenter together with month.
     */
    @Autowired(name = "novel_id")
    @JvmField
    String novelId;

    @Autowired(name = "novel_name")
    @JvmField
    String novelName;

    @Autowired(name = "month")
    @JvmField
    String month;

    private IncomeAdapter incomeAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.home_activity_income;
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    @Override
    protected void initView() {
        incomeAdapter = new IncomeAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvList.setAdapter(incomeAdapter);
        // Nested scrolling is turned off so the list does not dispatch nested scroll events to its
        // parents.
        rvList.setNestedScrollingEnabled(false);
    }

    @Override
    protected void loadData() {
        super.loadData();
        barView.setTitle(novelName);
        getPresenter().loadIncomeDetail(novelId, month);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mFreshView.setOnRefreshListener(this::refreshIncome);
    }

    @Override
    public void onList(ArrayList<IncomeItem> detail) {
        // Ending the refresh first stops the refresh indicator whether or not the list changed.
        mFreshView.finishRefresh();
        incomeAdapter.setList(detail);
        // The empty label shows only when the returned list has no items, and is hidden otherwise.
        tvEmpty.setVisibility(detail.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Takes the refresh layout only to match the listener signature, and reloads with the same
     * novel and month as the first load.
     */
    private void refreshIncome(RefreshLayout refreshLayout) {
        getPresenter().loadIncomeDetail(novelId, month);
    }

    @Override
    public void onError(Throwable throwable) {
        // Errors end any refresh and show the message in a toast, and the list keeps its previous content.
        mFreshView.finishRefresh();
        ToastUtils.showShort(throwable.getMessage());
    }
}
