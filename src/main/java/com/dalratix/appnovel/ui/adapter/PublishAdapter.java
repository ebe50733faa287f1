/*
 * Shows one flat list of Chapter items in which some items are volume headers and the rest are
 * chapters. getDefItemViewType picks the row kind from isVolume, onCreateDefViewHolder inflates
 * the matching layout and holder, and convert fills it in. Headers are marked through a shared
 * list of selected volume ids: toggleVolume flips one id and redraws only the headers that carry
 * it, while selectVolume only records the id.
 */
package com.dalratix.appnovel.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalratix.appnovel.R;
import com.dalratix.appnovel.server.result.Chapter;
import com.dalratix.libbase.base.adapter.BaseMultiAdapter;

import java.util.ArrayList;
import java.util.List;

public class PublishAdapter extends BaseMultiAdapter<Chapter, BaseViewHolder> {

    public static final int VIEW_TYPE_VOLUME = 0;
    public static final int VIEW_TYPE_CHAPTER = 1;

    /**
     * Ids of the headers drawn as selected. Both mutators keep the list free of duplicates, so a
     * single remove is enough to clear an id.
     */
    private List<Integer> selectedVolumeIds = new ArrayList<>();

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than VIEW_TYPE_VOLUME gets a chapter row.
        if (viewType == VIEW_TYPE_VOLUME) {
            return new VolumeHolder(inflateView(R.layout.novel_publish_volume, parent));
        } else {
            return new ChapterHolder(inflateView(R.layout.novel_publish_chapter, parent));
        }
    }

    public PublishAdapter(Context context) {
        super(context);
    }

    /**
     * Records the id without redrawing any row, so the mark appears only when that header is next
     * bound or the list is refreshed.
     */
    public void selectVolume(Integer volumeId) {
        if (!selectedVolumeIds.contains(volumeId)) {
            selectedVolumeIds.add(volumeId);
        }
    }

    public void toggleVolume(Integer volumeId) {
        if (selectedVolumeIds.contains(volumeId)) {
            // The parameter is an Integer, so this calls List.remove(Object) and removes the id by
            // value rather than by index; for example, toggling 3 in [5, 3] leaves [5].
            selectedVolumeIds.remove(volumeId);
        } else {
            selectedVolumeIds.add(volumeId);
        }
        // Scans every item and redraws only the volume headers with this id; for example, if id 3
        // sits at positions 0 and 12, just those two rows refresh.
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).isVolume() && getData().get(i).getVolumeId() == volumeId) {
                notifyItemChanged(i);
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, Chapter item) {
        // The view type here matches the holder class created in onCreateDefViewHolder, so the
        // casts below hold.
        switch (holder.getItemViewType()) {
            case VIEW_TYPE_VOLUME: {
                VolumeHolder v = (VolumeHolder) holder;
                v.tvTitle.setText(item.getVolumeName());
                v.tvTitle.setSelected(selectedVolumeIds.contains(item.getVolumeId()));
                break;
            }
            case VIEW_TYPE_CHAPTER: {
                ChapterHolder c = (ChapterHolder) holder;
                c.tvTitle.setText(item.getChapterName());
                c.tvTime.setText(item.getCreateTime());
                c.tvWord.setText(item.getWordCount() + "字");
                // Both branches set visibility because rows are recycled and would otherwise keep
                // the previous chapter's marker.
                if (item.isBlocked()) {
                    c.tvBlock.setVisibility(View.VISIBLE);
                } else {
                    c.tvBlock.setVisibility(View.GONE);
                }
                // TextUtils.equals accepts null, so a null or unlisted review state falls through
                // to the last branch and hides the label. The values "1", "5" and "3" each get
                // their own text and color.
                if (TextUtils.equals(item.getReviewState(), "1")) {
                    c.tvState.setVisibility(View.VISIBLE);
                    c.tvState.setText("[待审核]");
                    c.tvState.setTextColor(ContextCompat.getColor(getContext(), R.color.text_style));
                } else if (TextUtils.equals(item.getReviewState(), "5")) {
                    c.tvState.setVisibility(View.VISIBLE);
                    c.tvState.setText("[已驳回]");
                    c.tvState.setTextColor(ContextCompat.getColor(getContext(), R.color.text_rejected));
                } else if (TextUtils.equals(item.getReviewState(), "3")) {
                    c.tvState.setVisibility(View.VISIBLE);
                    c.tvState.setText("[机审拒绝]");
                    c.tvState.setTextColor(ContextCompat.getColor(getContext(), R.color.text_review));
                } else {
                    c.tvState.setVisibility(View.GONE);
                }
                break;
            }
        }
    }

    @Override
    public View inflateView(int layout, ViewGroup parent) {
        // Inflates with attachToRoot set to false, so the parent's layout params apply while
        // RecyclerView adds the view itself.
        return LayoutInflater.from(context).inflate(layout, parent, false);
    }

    @Override
    protected int getDefItemViewType(int position) {
        // Headers and chapters share one data list, and isVolume on the item at this position
        // alone decides the row kind.
        if (getData().get(position).isVolume()) {
            return VIEW_TYPE_VOLUME;
        } else {
            return VIEW_TYPE_CHAPTER;
        }
    }


    public static class VolumeHolder extends BaseViewHolder {

        @BindView(R.id.tv_title_volume)
        TextView tvTitle;

        public VolumeHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    public static class ChapterHolder extends BaseViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;

        @BindView(R.id.tv_state)
        TextView tvState;

        @BindView(R.id.tv_block)
        TextView tvBlock;

        @BindView(R.id.tv_word)
        TextView tvWord;

        @BindView(R.id.tv_time)
        TextView tvTime;

        public ChapterHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
