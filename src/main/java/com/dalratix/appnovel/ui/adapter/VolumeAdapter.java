/*
 * Lists volumes for editing. Each row shows the title and a chapter count, plus an edit control
 * that is hidden for any volume whose sort number is 0.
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

public class VolumeAdapter extends BaseAdapter<Volume, VolumeAdapter.ViewHolder> {

    @Override
    protected void convert(ViewHolder holder, Volume item) {

        holder.tvName.setText(item.getTitle());
        // The count is joined into fixed surrounding text; for example, a volume with 12 chapters
        // places "12" between the two literal characters.
        holder.tvDesc.setText("共" + item.getChapterCount() + "章");
        // This is set on every bind so recycled rows don't keep another volume's visibility: a
        // sort number of 0 hides the edit view, and any other value shows it.
        holder.tvEdit.setVisibility(item.getSortNum() == 0 ? View.GONE : View.VISIBLE);
    }

    public VolumeAdapter(@NonNull Context context) {
        super(context, R.layout.novel_volume_edit);
    }

    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_edit)
        TextView tvEdit;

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
