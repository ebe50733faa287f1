/*
 * Lists YearItem rows using layout home_item_member. The ViewHolder binds three TextViews via
 * ButterKnife when it is built, and convert fills them with the chapter name and two yearly VIP
 * figures. Implementing LoadMoreModule opts into the base library's load-more paging.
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
import com.dalratix.apphome.server.entity.YearItem;
import com.dalratix.libbase.base.adapter.BaseAdapter;

public class YearAdapter extends BaseAdapter<YearItem, YearAdapter.ViewHolder> implements LoadMoreModule {
    @Override
    protected void convert(YearAdapter.ViewHolder holder, YearItem item) {
        holder.tvChapter.setText(item.getChapterName());
        // tvUv receives the year VIP amount and tvPv the year VIP count, so a layout change must
        // keep that pairing. Both values are printed through String.valueOf.
        holder.tvUv.setText(String.valueOf(item.getYearVipAmount()));
        holder.tvPv.setText(String.valueOf(item.getYearVipCount()));
    }

    public YearAdapter(@NonNull Context context) {
        super(context, R.layout.home_item_member);
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R2.id.tv_chapter)
        TextView tvChapter;
        @BindView(R2.id.tv_uv)
        TextView tvUv;
        @BindView(R2.id.tv_pv)
        TextView tvPv;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
