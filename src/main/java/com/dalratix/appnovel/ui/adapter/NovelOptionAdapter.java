/*
 * Shows a mixed list of Classify entries as parent and child option rows, and tracks one selected
 * parent id and one selected child id. resolveItemType picks the row type from isChild, and
 * createItemViewHolder inflates the matching layout. convert highlights a row when its classify id
 * equals the stored id for its kind. Setting either id rebinds the whole list, and the find
 * methods map the ids back to items.
 */
package com.dalratix.appnovel.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalratix.appnovel.R;
import com.dalratix.appnovel.server.entity.Classify;
import com.dalratix.libbase.base.adapter.BaseMultiAdapter;

public class NovelOptionAdapter extends BaseMultiAdapter<Classify, BaseViewHolder> {

    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_type)
        TextView tvType;

        @BindView(R.id.rl_type)
        RelativeLayout rlType;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public static class ChildViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_type)
        TextView tvType;

        @BindView(R.id.rl_type)
        RelativeLayout rlType;

        public ChildViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public static final int TYPE_PARENT = 0;

    public static final int TYPE_CHILD = 1;
    /**
     * Both ids start at -1, so no row is highlighted and the find methods return null unless some
     * item really has id -1.
     */
    private int selectedParentId = -1, selectedChildId = -1;

    public NovelOptionAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_PARENT:
                return new ViewHolder(inflateView(R.layout.novel_item_option, parent));
            case TYPE_CHILD:
            // Any type other than TYPE_PARENT, including unexpected values, gets the child layout.
            default:
                return new ChildViewHolder(inflateView(R.layout.novel_item_option_child, parent));
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, Classify item) {
        // Dispatches on holder class. createItemViewHolder builds only these two classes, so the
        // else branch can safely cast to ViewHolder.
        if (holder instanceof ChildViewHolder) {
            ChildViewHolder childViewHolder = (ChildViewHolder) holder;
            childViewHolder.tvType.setText(item.getClassifyName());
            childViewHolder.rlType.setSelected(getItem(holder.getLayoutPosition()).getClassifyId() == selectedChildId);
            childViewHolder.tvType.setSelected(getItem(holder.getLayoutPosition()).getClassifyId() == selectedChildId);
        } else {
            ViewHolder parentViewHolder = (ViewHolder) holder;
            parentViewHolder.rlType.setSelected(getItem(holder.getLayoutPosition()).getClassifyId() == selectedParentId);
            parentViewHolder.tvType.setSelected(getItem(holder.getLayoutPosition()).getClassifyId() == selectedParentId);
            parentViewHolder.tvType.setText(item.getClassifyName());
        }
    }

    public Classify findSelectedParent() {
        // A linear scan over all items that does not check isChild; if a parent and a child share
        // the selected id, the one earlier in the list is returned.
        for (int i = 0; i < getData().size(); i++) {
            if (getItem(i).getClassifyId() == selectedParentId) {
                return getItem(i);
            }
        }
        return null;
    }

    public Classify findSelectedChild() {
        for (int i = 0; i < getData().size(); i++) {
            if (getItem(i).getClassifyId() == selectedChildId) {
                return getItem(i);
            }
        }
        return null;
    }

    public void setSelectedParentId(int selectedParentId) {
        this.selectedParentId = selectedParentId;
        // Every row is refreshed, because the position of the previously highlighted row is not
        // tracked and that row must lose its selection.
        notifyDataSetChanged();
    }

    public void setSelectedChildId(int selectedChildId) {
        this.selectedChildId = selectedChildId;
        notifyDataSetChanged();
    }

    @Override
    protected int resolveItemType(int position) {
        return getItem(position).isChild() ? TYPE_CHILD : TYPE_PARENT;
    }

    public int getSelectedChildId() {
        return selectedChildId;
    }

    public int getSelectedParentId() {
        return selectedParentId;
    }
}
