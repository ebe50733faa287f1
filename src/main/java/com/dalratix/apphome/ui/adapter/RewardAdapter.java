/*
 * Lists reward records in a RecyclerView. Each row inflates home_item_reward, its ViewHolder binds
 * six TextViews through ButterKnife when it is built, and convert copies one RewardItem's values
 * into those views as text. Implementing LoadMoreModule opts the adapter into its base library's
 * load-more paging.
 */
package com.dalratix.apphome.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalratix.apphome.R;
import com.dalratix.apphome.R2;
import com.dalratix.apphome.server.entity.RewardItem;
import com.dalratix.libbase.base.adapter.BaseAdapter;

public class RewardAdapter extends BaseAdapter<RewardItem, RewardAdapter.ViewHolder> implements LoadMoreModule {
    @Override
    protected void convert(RewardAdapter.ViewHolder holder, RewardItem item) {
        holder.tvUser.setText(item.getNickName());
        holder.tvTime.setText(item.getRewardTime());
        holder.tvPrice.setText(String.valueOf(item.getUnitPrice()));
        holder.tvCount.setText(String.valueOf(item.getGiftCount()));
        holder.tvAll.setText(String.valueOf(item.getTotalPrice()));
        holder.tvItem.setText(item.getGiftName());
    }

    public RewardAdapter(@NonNull Context context) {
        super(context, R.layout.home_item_reward);
    }

    public static class ViewHolder extends BaseViewHolder {
        /**
         * The annotations use R2 ids because those are constants a library module may put in
         * annotations; the binding class looks up the same views by R ids.
         */
        @BindView(R2.id.tv_user)
        TextView tvUser;
        @BindView(R2.id.tv_time)
        TextView tvTime;
        @BindView(R2.id.tv_item)
        TextView tvItem;
        @BindView(R2.id.tv_count)
        TextView tvCount;
        @BindView(R2.id.tv_price)
        TextView tvPrice;
        @BindView(R2.id.tv_all)
        TextView tvAll;

        public ViewHolder(@NonNull View view) {
            super(view);
            // ButterKnife.bind finds RewardAdapter$ViewHolder_ViewBinding for this class and fills
            // the fields, so they are set before convert reads them.
            ButterKnife.bind(this, view);
        }
    }
}
