/*
 * Lists drafts, showing each draft's chapter title, word count, and a time that depends on whether
 * the draft is timed. A timed draft also shows an icon and its scheduled time, while any other
 * draft shows its creation time. LoadMoreModule lets the base adapter append more drafts.
 */
package com.dalratix.appnovel.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalratix.appnovel.R;
import com.dalratix.appnovel.R2;
import com.dalratix.appnovel.server.entity.Draft;
import com.dalratix.libbase.base.adapter.BaseAdapter;

/**
 * @Description 草稿适配器
 */
public class DraftAdapter extends BaseAdapter<Draft, DraftAdapter.ViewHolder> implements LoadMoreModule {

    public DraftAdapter(@NonNull Context context) {
        super(context, R.layout.novel_item_draft);
    }

    @Override
    protected void convertItem(ViewHolder helper, Draft item) {
        // Uses a fixed fallback title when the chapter name is null or empty.
        helper.tvChapter.setText(TextUtils.isEmpty(item.getChapterName()) ? "无标题章节" : item.getChapterName());
        // Appends a fixed suffix to the count; a count of 1200 shows as "1200字".
        helper.tvCount.setText(item.getWordCount() + "字");
        // Visibility and time text are both set on every bind, so a recycled row never keeps the
        // icon or time from a draft of the other kind.
        helper.ivCount.setVisibility(item.isTiming() ? View.VISIBLE : View.GONE);
        helper.tvTime.setText(item.isTiming() ? item.getScheduleTime() : item.getCreateTime());
    }

    public static class ViewHolder extends BaseViewHolder {

        @BindView(R2.id.tv_chapter)
        TextView tvChapter;
        @BindView(R2.id.iv_count)
        ImageView ivCount;
        @BindView(R2.id.tv_time)
        TextView tvTime;
        @BindView(R2.id.tv_count)
        TextView tvCount;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
