/*
 * Lists tracks. An item with trackId -1 is an essay-only row, and any other item is a track row
 * that may also show its contest name. The adapter keeps the selected id and uses it to mark the
 * icons on every bind, and setSelectedTrackId redraws the whole list.
 */
package com.dalratix.appnovel.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalratix.appnovel.R;
import com.dalratix.appnovel.server.entity.Track;
import com.dalratix.libbase.base.adapter.BaseAdapter;

public class TrackAdapter extends BaseAdapter<Track, TrackAdapter.ViewHolder> {

    /**
     * A value of -1 means the essay entry is selected, so before any call the essay icon is marked
     * selected.
     */
    private int selectedTrackId = -1;

    public TrackAdapter(@NonNull Context context) {
        super(context, R.layout.novel_item_track);
    }

    @Override
    protected void convert(ViewHolder holder, Track item) {
        holder.ivEssay.setVisibility(item.getTrackId() == -1 ? View.VISIBLE : View.GONE);
        if (item.getTrackId() == -1) {
            holder.rlTrack.setVisibility(View.GONE);
            holder.rlEssay.setVisibility(View.VISIBLE);
            holder.tvEssay.setText(item.getContestName());
        } else {
            // A track row shows its contest block only when the contest name is non-empty. When
            // the block is hidden its text is left unchanged, since it is not visible.
            holder.rlEssay.setVisibility(TextUtils.isEmpty(item.getContestName()) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(item.getContestName())) {
                holder.tvEssay.setText(item.getContestName());
            }
            holder.rlTrack.setVisibility(View.VISIBLE);
            holder.tvTrack.setText(item.getTrackName());
        }

        holder.viewLine.setVisibility(item.isShowLine() ? View.VISIBLE : View.GONE);

        // Both flags are set on every bind: ivEssay is selected when the selected id is -1, and
        // ivTrack when the selected id equals this row's id. For example, with 7 selected, only
        // row 7's track icon is marked.
        holder.ivEssay.setSelected(selectedTrackId == -1);
        holder.ivTrack.setSelected(selectedTrackId == item.getTrackId());
    }

    public void setSelectedTrackId(int selectedTrackId) {
        this.selectedTrackId = selectedTrackId;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_essay)
        TextView tvEssay;

        @BindView(R.id.iv_essay)
        ImageView ivEssay;

        @BindView(R.id.rl_essay)
        RelativeLayout rlEssay;

        @BindView(R.id.tv_track)
        TextView tvTrack;

        @BindView(R.id.iv_track)
        ImageView ivTrack;

        @BindView(R.id.rl_track)
        RelativeLayout rlTrack;

        @BindView(R.id.view_line)
        View viewLine;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
