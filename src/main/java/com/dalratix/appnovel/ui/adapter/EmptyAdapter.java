/*
 * Inflates one fixed layout for each String in the list and binds no data, so the rows differ only
 * in number, not in content.
 */
package com.dalratix.appnovel.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalratix.appnovel.R;
import com.dalratix.libbase.base.adapter.BaseAdapter;

public class EmptyAdapter extends BaseAdapter<String, EmptyAdapter.ViewHolder> {

    public EmptyAdapter(@NonNull Context context) {
        super(context, R.layout.novel_item_empty);
    }

    /**
     * Empty because the layout has no views that depend on the item.
     */
    @Override
    protected void convertItem(ViewHolder helper, String item) {
    }

    public static class ViewHolder extends BaseViewHolder {

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
