/*
 * Lists ReadItem rows with chapter name, uv, pv and an average read time, and supports load-more
 * paging through LoadMoreModule.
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
import com.dalratix.apphome.server.entity.ReadItem;
import com.dalratix.libbase.base.adapter.BaseAdapter;

public class ReadAdapter extends BaseAdapter<ReadItem, ReadAdapter.ViewHolder> implements LoadMoreModule {
    public ReadAdapter(@NonNull Context context) {
        super(context, R.layout.home_item_read);
    }

    @Override
    protected void convertItem(ViewHolder holder, ReadItem item) {
        holder.tvChapter.setText(item.getChapterName());
        holder.tvUv.setText(String.valueOf(item.getUv()));
        holder.tvPv.setText(String.valueOf(item.getPv()));
        // The average divides total read time by uv, with uv clamped to at least 1 so an item with
        // uv 0 shows the whole total instead of dividing by zero; for example a total of 300 over
        // uv 4 gives a quotient of 75 before 秒 is appended.
        holder.tvAverage.setText((item.getTotalReadTime() / Math.max(item.getUv(), 1)) + "秒");
    }

    public static class ViewHolder extends BaseViewHolder {

        @BindView(R2.id.tv_chapter)
        TextView tvChapter;

        @BindView(R2.id.tv_uv)
        TextView tvUv;

        @BindView(R2.id.tv_pv)
        TextView tvPv;

        @BindView(R2.id.tv_average)
        TextView tvAverage;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
