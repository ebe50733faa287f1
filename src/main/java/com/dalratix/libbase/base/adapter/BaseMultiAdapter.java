/*
 * A multi-layout base that passes layout id 0 to BaseAdapter and routes view-type lookup and
 * holder creation through two hooks. Subclasses override resolveItemType and createItemViewHolder;
 * if they don't, BRVAH's default behaviour is used.
 */
package com.dalratix.libbase.base.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 多布局的适配器基类
 */
public abstract class BaseMultiAdapter<E, VH extends BaseViewHolder> extends BaseAdapter<E, VH> {

    public BaseMultiAdapter(Context context) {
        this(context, null);
    }

    public BaseMultiAdapter(Context context, @Nullable List<E> data) {
        super(context, 0, data);
    }

    @Override
    protected int getDefItemViewType(int position) {
        // View-type lookup goes through resolveItemType, so overriding that one hook is enough.
        return resolveItemType(position);
    }

    protected VH createItemViewHolder(ViewGroup viewGroup, int viewType) {
        // The default path works with the layout id 0 passed in the constructor, so subclasses
        // with real layouts override this.
        return super.onCreateDefViewHolder(viewGroup, viewType);
    }

    protected int resolveItemType(int position) {
        return super.getDefItemViewType(position);
    }

    @Override
    protected VH onCreateDefViewHolder(ViewGroup parent, int type) {
        // Holder creation goes through createItemViewHolder, where the viewType from
        // resolveItemType picks the layout.
        return createItemViewHolder(parent, type);
    }
}
