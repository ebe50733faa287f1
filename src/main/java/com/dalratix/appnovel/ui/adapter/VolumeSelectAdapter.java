/*
 * Lists volumes to choose from, each row showing its title and chapter count. Unlike
 * VolumeAdapter, it has no edit control and keeps no selection state.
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
import com.dalratix.appnovel.server.entity.Volume;
import com.dalratix.libbase.base.adapter.BaseAdapter;

public class VolumeSelectAdapter extends BaseAdapter<Volume, VolumeSelectAdapter.ViewHolder> {

    @Override
    protected void convert(ViewHolder holder, Volume item) {

        holder.tvName.setText(item.getTitle());
        // The chapter count is joined into fixed text, in the same format VolumeAdapter uses for
        // its description.
        holder.tvDesc.setText("共" + item.getChapterCount() + "章");
    }

    public VolumeSelectAdapter(@NonNull Context context) {
        // Uses the novel_volume_select layout; its ids must match the holder's @BindView fields,
        // or binding throws.
        super(context, R.layout.novel_volume_select);
    }

    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;

        @BindView(R.id.tv_desc)
        TextView tvDesc;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
