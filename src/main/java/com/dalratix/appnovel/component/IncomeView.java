/*
 * Shows one month's income summary: bindIncome fills the amount text views and the per-novel
 * detail list, and setCoin fills a second list. setupContent creates both adapters, so it must run
 * before either bind method. Tapping tv_view in a detail row opens the /home/income page for that
 * novel and for the month last passed to bindIncome.
 */
package com.dalratix.appnovel.component;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalratix.appnovel.R;
import com.dalratix.appnovel.R2;
import com.dalratix.appnovel.server.entity.BookCoin;
import com.dalratix.appnovel.server.entity.Income;
import com.dalratix.appnovel.server.entity.NovelIncome;
import com.dalratix.appnovel.ui.adapter.IncomeAdapter;
import com.dalratix.appnovel.ui.adapter.NovelCoinAdapter;
import com.dalratix.libbase.base.view.BaseView;
import com.dalratix.libbase.widget.recycler.MyRecyclerView;

import java.util.List;

public class IncomeView extends BaseView {
    @BindView(R2.id.tv_pre)
    TextView tvPre;
    @BindView(R2.id.tv_last)
    TextView tvLast;
    @BindView(R2.id.tv_total)
    TextView tvTotal;
    @BindView(R2.id.tv_next)
    TextView tvNext;
    @BindView(R2.id.tv_tax)
    TextView tvTax;
    @BindView(R2.id.tv_after)
    TextView tvAfter;
    @BindView(R2.id.tv_status)
    TextView tvStatus;
    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.rv_detail)
    MyRecyclerView rvDetail;
    @BindView(R2.id.rv_coin)
    MyRecyclerView rvCoin;
    private IncomeAdapter detailAdapter;
    private NovelCoinAdapter coinAdapter;
    /**
     * Month from the last bindIncome call; while it is null or empty, taps on detail rows are
     * ignored.
     */
    private String month;

    public IncomeView(@NonNull Context context) {
        this(context, null);
    }

    public IncomeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IncomeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.novel_view_income;
    }

    /**
     * Both lists use vertical LinearLayoutManagers with nested scrolling turned off, so inside an
     * enclosing scrolling parent they move with that parent instead of scrolling on their own.
     */
    @Override
    protected void setupContent() {
        detailAdapter = new IncomeAdapter(getContext());
        rvDetail.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rvDetail.setAdapter(detailAdapter);
        coinAdapter = new NovelCoinAdapter(getContext());
        rvCoin.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rvCoin.setAdapter(coinAdapter);
        rvDetail.setNestedScrollingEnabled(false);
        rvCoin.setNestedScrollingEnabled(false);

        // Only clicks on the tv_view child of each detail row are reported, and they go only to
        // onItemChildClick.
        detailAdapter.addChildClickViewIds(R.id.tv_view);
        detailAdapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (TextUtils.isEmpty(month)) {
            return;
        } else if (view.getId() == R.id.tv_view) {
            // position comes from the adapter's click callback, so getItem reads the same
            // NovelIncome the user tapped. The book id is converted to a string for the route.
            NovelIncome item = detailAdapter.getItem(position);
            ARouter.getInstance().build("/home/income")
                    .withString("novel_id", String.valueOf(item.getBookId()))
                    .withString("novel_name", String.valueOf(item.getBookName()))
                    .withString("month", month)
                    .navigation();
        }
    }

    /**
     * income must be non-null, since every getter is called without a guard. The month is stored
     * before the views are filled, so taps right after binding already carry it.
     */
    public void bindIncome(Income income, String month) {
        this.month=month;
        tvPre.setText(income.getPreTaxIncome());
        tvLast.setText(income.getCarryMonthLast());
        tvTotal.setText(income.getTotalCount());
        tvNext.setText(income.getCarryMonthNext());
        tvTax.setText(income.getTax());
        tvAfter.setText(income.getActualIncome());
        tvStatus.setText(income.getStatusString());
        // An empty settle time is shown as a single space rather than as empty text.
        tvTime.setText(TextUtils.isEmpty(income.getSettleTime()) ? " " : income.getSettleTime());
        // setList replaces the whole detail list rather than appending to it.
        detailAdapter.setList(income.getDetail());
    }

    public void setCoin(List<BookCoin> bookCoins) {
        coinAdapter.setList(bookCoins);
    }
}
