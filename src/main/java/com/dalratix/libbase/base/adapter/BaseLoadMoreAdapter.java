/*
 * An adapter that implements LoadMoreModule, which gives it BRVAH's load-more module. The
 * constructor sets that module up: no loading when the list does not fill a page, a preload
 * distance of one item, and loading enabled. Holders are always plain BaseViewHolder, cast to VH
 * before convertLoadMoreItem binds the item.
 */
package com.dalratix.libbase.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 支持自动上拉的基类adapter
 */
public abstract class BaseLoadMoreAdapter<E, VH extends BaseViewHolder> extends BaseQuickAdapter<E, BaseViewHolder> implements LoadMoreModule {

    /**
     * Used by createBaseViewHolder(parent, layoutResId) to inflate rows.
     */
    protected Context context;


    public BaseLoadMoreAdapter(@NonNull Context context,
                               int layoutResId,
                               @Nullable List<E> data) {
        super(layoutResId, data);
        this.context = context;

        com.chad.library.adapter.base.module.BaseLoadMoreModule loadMoreModule = getLoadMoreModule();
        // With false, a short list that does not fill the screen does not trigger a load by
        // itself.
        loadMoreModule.setEnableLoadMoreIfNotFullPage(false);
        // Loading starts when binding comes within one item of the end of the list.
        loadMoreModule.setPreLoadNumber(1);
        loadMoreModule.setEnableLoadMore(true);
    }


    @Override
    protected void convert(@NotNull BaseViewHolder viewHolder, E item) {
        // Unchecked cast. VH must match the holder class returned by createBaseViewHolder, or binding throws
        // ClassCastException.
        convertLoadMoreItem((VH) viewHolder, item);
    }

    protected abstract void convertLoadMoreItem(VH viewHolder, E item);


    /**
     * 创建BaseViewHolder
     *
     * @param view view
     * @return view holder
     */
    @NotNull
    @Override
    protected BaseViewHolder createBaseViewHolder(@NotNull View view) {
        // Because this always returns BaseViewHolder, only a VH of exactly BaseViewHolder is safe
        // here.
        return new BaseViewHolder(view);
    }

    @NotNull
    @Override
    protected BaseViewHolder createBaseViewHolder(@NotNull ViewGroup parent, int layoutResId) {
        // The row is inflated with the stored context and not attached, then wrapped by the
        // one-argument method above.
        return super.createBaseViewHolder(LayoutInflater.from(context).inflate(layoutResId, parent, false));
    }

    public BaseLoadMoreAdapter(@NonNull Context context, int layoutResId) {
        this(context, layoutResId, null);
        // This runs after the three-argument constructor, so the load-more settings are already in
        // place before the first refresh.
        notifyDataSetChanged();
    }
}
