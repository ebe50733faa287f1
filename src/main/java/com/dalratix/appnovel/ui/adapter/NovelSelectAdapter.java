/*
 * Lists novels as single text rows and marks the one whose book id matches the selected id;
 * changing that id redraws every row.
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
import com.dalratix.libbase.base.adapter.BaseAdapter;
import com.dalratix.libservice.server.entity.novel.Novel;

public class NovelSelectAdapter extends BaseAdapter<Novel, NovelSelectAdapter.ViewHolder> {

    /**
     * Starts at 0, so a novel whose id is 0 shows as selected until another id is set.
     */
    private int selectedBookId;

    @Override
    protected void convert(ViewHolder holder, Novel item) {

        holder.tvNovel.setText(item.getBookName());

        // This is set on every bind, true or false, because recycled rows keep whatever selected
        // state they last had.
        holder.tvNovel.setSelected(item.getBookId() == selectedBookId);
    }

    public void setSelectedBookId(int selectedBookId) {
        this.selectedBookId = selectedBookId;
        // Any visible row may gain or lose the mark, so the whole list is rebound rather than just
        // the old and new rows.
        notifyDataSetChanged();
    }

    public NovelSelectAdapter(@NonNull Context context) {
        super(context, R.layout.novel_item_select);
    }

    public static class ViewHolder extends BaseViewHolder {

        @BindView(R2.id.tv_novel)
        TextView tvNovel;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
