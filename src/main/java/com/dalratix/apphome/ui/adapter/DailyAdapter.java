/*
 * Shows an UpdateDairy record per row: the date string, its weekday, the chapter count, the valid
 * word count and a colored flag marking whether that count is under 2000. The base adapter is
 * given the row layout, and convertItem fills a ButterKnife-bound ViewHolder from one item.
 */
package com.dalratix.apphome.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalratix.apphome.R;
import com.dalratix.apphome.R2;
import com.dalratix.libbase.base.adapter.BaseAdapter;
import com.dalratix.libservice.server.entity.count.UpdateDairy;

import java.util.Date;

public class DailyAdapter extends BaseAdapter<UpdateDairy, DailyAdapter.ViewHolder> {

    public DailyAdapter(@NonNull Context context) {
        super(context, R.layout.home_item_daily);
    }

    @Override
    protected void convertItem(ViewHolder holder, UpdateDairy item) {
        holder.tvUpdateNum.setText(String.valueOf(item.getChapterCount()));
        holder.tvUpdateWord.setText(String.valueOf(item.getValidWordCount()));
        holder.tvDate.setText(item.getCountDate());
        // The flag and its color are both set on every call, so a recycled row never keeps the
        // previous item's state; for example a count of 1999 shows 是 in text_rejected, while 2000
        // shows 否 in text_title.
        holder.tvUpdateMiss.setText(item.getValidWordCount() < 2000 ? "是" : "否");
        holder.tvUpdateMiss.setTextColor(ContextCompat.getColor(getContext(), item.getValidWordCount() < 2000 ? R.color.text_rejected : R.color.text_title));
        // countDate is parsed with the yyyy-MM-dd pattern, so the weekday comes from the same
        // string shown in tvDate.
        Date date = TimeUtils.string2Date(item.getCountDate(), "yyyy-MM-dd");
        holder.tvWeek.setText(TimeUtils.getChineseWeek(date));
    }

    public static class ViewHolder extends BaseViewHolder {

        @BindView(R2.id.tv_date)
        TextView tvDate;

        @BindView(R2.id.tv_week)
        TextView tvWeek;

        @BindView(R2.id.tv_update_num)
        TextView tvUpdateNum;

        @BindView(R2.id.tv_update_word)
        TextView tvUpdateWord;

        @BindView(R2.id.tv_update_miss)
        TextView tvUpdateMiss;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
