/*
 * Shows one row per SubItem using layout home_item_sub. The ViewHolder binds five TextViews via
 * ButterKnife when it is built, and convert writes the item's chapter name, creation time, word
 * count, price and sub count into them. LoadMoreModule lets the base adapter library attach
 * load-more paging.
 */
package com.dalratix.apphome.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalratix.apphome.R;
import com.dalratix.apphome.R2;
import com.dalratix.apphome.server.entity.SubItem;
import com.dalratix.libbase.base.adapter.BaseAdapter;

public class SubAdapter extends BaseAdapter<SubItem, SubAdapter.ViewHolder> implements LoadMoreModule {
    @Override
    protected void convert(SubAdapter.ViewHolder holder, SubItem item) {
        holder.tvChapter.setText(item.getChapterName());
        holder.tvTime.setText(item.getCreateTime());
        holder.tvCount.setText(String.valueOf(item.getWordCount()));
        holder.tvPrice.setText(String.valueOf(item.getPrice()));
        holder.tvSub.setText(String.valueOf(item.getSubCount()));
    }

    public SubAdapter(@NonNull Context context) {
        super(context, R.layout.home_item_sub);
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R2.id.tv_chapter)
        TextView tvChapter;
        @BindView(R2.id.tv_time)
        TextView tvTime;
        @BindView(R2.id.tv_count)
        TextView tvCount;
        @BindView(R2.id.tv_price)
        TextView tvPrice;
        @BindView(R2.id.tv_sub)
        TextView tvSub;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
