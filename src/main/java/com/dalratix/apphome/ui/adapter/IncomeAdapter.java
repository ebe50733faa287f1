/*
 * Lists IncomeItem entries, each row showing a name and price, with one layout serving both
 * ordinary lines and the total line. convertItem writes the price into both the per-item and total
 * text views and then picks which container is visible from the item name.
 */
package com.dalratix.apphome.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalratix.apphome.R;
import com.dalratix.apphome.R2;
import com.dalratix.apphome.server.entity.IncomeItem;
import com.dalratix.libbase.base.adapter.BaseAdapter;

public class IncomeAdapter extends BaseAdapter<IncomeItem, IncomeAdapter.ViewHolder> {

    public IncomeAdapter(@NonNull Context context) {
        super(context, R.layout.home_item_income);
    }

    @Override
    protected void convertItem(ViewHolder holder, IncomeItem item) {
        holder.tvOption.setText(item.getItemName());
        holder.tvCount.setText(item.getItemPrice());
        holder.tvAll.setText(item.getItemPrice());
        // TextUtils.equals tolerates a null name; only an item named exactly 合计 shows llCount
        // together with view_line, all others show llItem.
        if (TextUtils.equals(item.getItemName(), "合计")) {
            holder.llCount.setVisibility(View.VISIBLE);
            holder.llItem.setVisibility(View.GONE);
            holder.viewLine.setVisibility(View.VISIBLE);
        } else {
            // Each branch sets all three visibilities, so a recycled row that last showed the
            // total does not keep that layout when reused for an ordinary item.
            holder.viewLine.setVisibility(View.GONE);
            holder.llCount.setVisibility(View.GONE);
            holder.llItem.setVisibility(View.VISIBLE);
        }
    }

    public static class ViewHolder extends BaseViewHolder {

        @BindView(R2.id.view_line)
        View viewLine;

        @BindView(R2.id.tv_option)
        TextView tvOption;

        @BindView(R2.id.tv_count)
        TextView tvCount;

        @BindView(R2.id.ll_item)
        LinearLayout llItem;

        @BindView(R2.id.tv_all)
        TextView tvAll;

        @BindView(R2.id.ll_count)
        LinearLayout llCount;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
