/*
 * Shows one NovelIncome per row of the novel_item_income layout. The holder's constructor binds
 * its views through ButterKnife, and convert copies the book name and total into them each time a
 * row is bound.
 */
package com.dalratix.appnovel.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalratix.appnovel.R;
import com.dalratix.appnovel.R2;
import com.dalratix.appnovel.server.entity.NovelIncome;
import com.dalratix.libbase.base.adapter.BaseAdapter;

public class IncomeAdapter extends BaseAdapter<NovelIncome, IncomeAdapter.ViewHolder> {

    @Override
    protected void convert(ViewHolder holder, NovelIncome item) {
        holder.tvNovel.setText(item.getBookName());
        holder.tvIncome.setText(item.getTotal());
    }

    public IncomeAdapter(@NonNull Context context) {
        super(context, R.layout.novel_item_income);
    }

    public static class ViewHolder extends BaseViewHolder {

        /**
         * The annotations use R2 ids because annotation values must be compile-time constants, and
         * library-module R ids are not.
         */
        @BindView(R2.id.tv_novel)
        TextView tvNovel;

        @BindView(R2.id.tv_income)
        TextView tvIncome;

        @BindView(R2.id.tv_view)
        TextView tvView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
