/*
 * Shows a MemberItem per row with its chapter name and two numbers, and implements LoadMoreModule
 * so the list library can add load-more paging to it.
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
import com.dalratix.apphome.server.entity.MemberItem;
import com.dalratix.libbase.base.adapter.BaseAdapter;

public class MemberAdapter extends BaseAdapter<MemberItem, MemberAdapter.ViewHolder> implements LoadMoreModule {

    public MemberAdapter(@NonNull Context context) {
        super(context, R.layout.home_item_member);
    }

    @Override
    protected void convertItem(ViewHolder holder, MemberItem item) {
        holder.tvChapter.setText(item.getChapterName());
        // String.valueOf turns the values into text before setText, which avoids the setText(int)
        // overload that expects a resource id; tvUv gets memberAmount and tvPv gets memberCount.
        holder.tvUv.setText(String.valueOf(item.getMemberAmount()));
        holder.tvPv.setText(String.valueOf(item.getMemberCount()));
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
