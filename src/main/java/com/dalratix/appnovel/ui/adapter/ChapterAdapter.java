/*
 * Chooses between a volume layout and a chapter layout per row based on the view type, creating a
 * different holder class for each. resolveItemType returns TYPE_VOLUME for every position, so with
 * this code every row is inflated from the volume layout. convertItem reads the view type back
 * from the holder to pick the matching cast.
 */
package com.dalratix.appnovel.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalratix.appnovel.R;
import com.dalratix.libbase.base.adapter.BaseMultiAdapter;

public class ChapterAdapter extends BaseMultiAdapter<String, BaseViewHolder> {

    /**
     * Only TYPE_VOLUME is tested when creating holders; any other value, not just TYPE_CHAPTER,
     * gets the chapter layout.
     */
    public static final int TYPE_VOLUME = 0;
    public static final int TYPE_CHAPTER = 1;

    public ChapterAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_VOLUME){
            return new VolumeHolder(inflateView(R.layout.novel_item_volume,parent));
        }else{
            return new ChapterHolder(inflateView(R.layout.novel_item_chapter,parent));
        }
    }

    /**
     * Ignores the position and always returns the volume type.
     */
    @Override
    protected int resolveItemType(int position) {
        return TYPE_VOLUME;
    }

    @Override
    protected void convertItem(BaseViewHolder holder, String item) {
        // The holder's view type is the one createItemViewHolder received, so each cast matches
        // the class built for that type.
        int itemType = holder.getItemViewType();
        switch (itemType){
            case TYPE_VOLUME:
                VolumeHolder volumeHolder = (VolumeHolder) holder;
                break;
            case TYPE_CHAPTER:
                ChapterHolder chapterHolder = (ChapterHolder) holder;
                break;
        }
    }

    /**
     * Both holder classes call ButterKnife.bind but declare no bound fields.
     */
    public static class ChapterHolder extends BaseViewHolder {

        public ChapterHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public static class VolumeHolder extends BaseViewHolder {

        public VolumeHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
