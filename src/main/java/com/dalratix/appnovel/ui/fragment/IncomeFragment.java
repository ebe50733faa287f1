/*
 * Shows income for one month, chosen as a yyyy-MM string that starts at the current month. Overall
 * income and coin data are both requested for the selected month on resume, on pull-to-refresh and
 * when the date popup is dismissed. Event code 9 reloads only the overall income. The popup writes
 * each pick straight into the time label, and the dismiss callback reads the label back into
 * selectedDate before querying.
 */
package com.dalratix.appnovel.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.dalratix.appnovel.R;
import com.dalratix.appnovel.R2;
import com.dalratix.appnovel.component.IncomeView;
import com.dalratix.appnovel.server.entity.BookCoin;
import com.dalratix.appnovel.server.entity.Income;
import com.dalratix.appnovel.ui.contract.IncomeContract;
import com.dalratix.appnovel.ui.presenter.IncomePresenter;
import com.dalratix.libbase.base.fragment.BasePresenterFragment;
import com.dalratix.libbase.widget.refresh.MyRefreshLayout;
import com.dalratix.libservice.helper.DialogHelper;
import com.dalratix.libservice.ui.dialog.DateSelectDialog;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import event.EventMessage;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

@Route(path = "/novel/income")
public class IncomeFragment extends BasePresenterFragment<IncomePresenter> implements IncomeContract.IView {
    /**
     * Month-level pattern; the same string is shown in the label and sent to the presenter.
     */
    public static final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM");
    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.view_income)
    IncomeView viewIncome;
    @BindView(R2.id.ll_content)
    LinearLayout llContent;
    @BindView(R2.id.mFreshView)
    MyRefreshLayout mFreshView;

    /**
     * Month in yyyy-MM form; it is set in initView and copied from the label whenever the date
     * popup is dismissed.
     */
    private String selectedDate;


    @Override
    protected int getLayoutId() {
        return R.layout.novel_fragment_income;
    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    protected void initListener() {
        super.initListener();
        mFreshView.setOnRefreshListener(this::refreshData);
    }

    @Override
    protected void initView() {
        // The label and selectedDate start as the same string, which the dismiss handler relies on
        // when it copies the label back.
        selectedDate = dateFormat.format(new Date());
        tvTime.setText(selectedDate);
    }

    @Override
    protected boolean isRegisterEvent() {
        return true;
    }

    @Override
    protected void onEvent(EventMessage event) {
        // Only event code 9 triggers a reload, and it refreshes the overall income but not the
        // coins.
        if (event.getCode() == 9) {
            getPresenter().loadOverallIncome(selectedDate);
        }
    }

    @OnClick(R2.id.tv_time)
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.tv_time) {
            DialogHelper.showPopupAtViewWithCallback(getActivity(), tvTime, new DateSelectDialog(getActivity(), selectedDate, this::showDate), new SimpleCallback() {
                @Override
                public void onDismiss(BasePopupView popupView) {
                    // The label is read back here. Dismissing without a pick keeps the old text,
                    // so the same month is simply queried again.
                    selectedDate = tvTime.getText().toString();
                    getPresenter().loadOverallIncome(selectedDate);
                    getPresenter().loadCoins(selectedDate);
                }
            });
        }
    }

    @Override
    public void onCoinResult(ArrayList<BookCoin> results) {
        mFreshView.finishRefresh();
        viewIncome.setCoin(results);
    }

    @Override
    public void onError(String msg) {
        mFreshView.finishRefresh();
        ToastUtils.showShort(msg);
    }

    @Override
    public void onResult(Income settle, String date) {
        mFreshView.finishRefresh();
        viewIncome.bindIncome(settle, date);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fills in the current month when none is set yet, so the presenter does not receive an
        // empty date.
        if (TextUtils.isEmpty(selectedDate)) {
            selectedDate = dateFormat.format(new Date());
        }
        getPresenter().loadOverallIncome(selectedDate);
        getPresenter().loadCoins(selectedDate);
    }

    private void refreshData(RefreshLayout refreshLayout) {
        getPresenter().loadOverallIncome(selectedDate);
        getPresenter().loadCoins(selectedDate);
    }

    /**
     * Only the label changes here; the presenter is queried from the dismiss callback, not on each
     * pick.
     */
    private void showDate(String s) {
        tvTime.setText(s);
    }
}
