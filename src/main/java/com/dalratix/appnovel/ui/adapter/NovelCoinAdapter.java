/*
 * Lists one BookCoin per novel_item_coin row. ButterKnife binds the five text views when the
 * holder is built, and convert writes the book name and four figures into them on every bind.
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
import com.dalratix.appnovel.R2;
import com.dalratix.appnovel.server.entity.BookCoin;
import com.dalratix.libbase.base.adapter.BaseAdapter;

public class NovelCoinAdapter extends BaseAdapter<BookCoin, NovelCoinAdapter.ViewHolder> {

    @Override
    protected void convert(ViewHolder helper, BookCoin item) {
        helper.tvNovel.setText(item.getBookName());
        // String.valueOf keeps setText on its CharSequence overload, because an int passed
        // directly would be read as a string resource id.
        helper.tvYear.setText(String.valueOf(item.getYearVip()));
        helper.tvSub.setText(String.valueOf(item.getSubscribe()));
        helper.tvMember.setText(String.valueOf(item.getMember()));
        // tvBlade has no getter of its own; it shows blade and reward joined by +, so with numeric
        // getters, 5 and 3 display as 8.
        helper.tvBlade.setText(String.valueOf((item.getBlade() + item.getReward())));
    }

    public NovelCoinAdapter(@NonNull Context context) {
        super(context, R.layout.novel_item_coin);
    }

    public static class ViewHolder extends BaseViewHolder {

        @BindView(R2.id.tv_novel)
        TextView tvNovel;

        @BindView(R2.id.tv_sub)
        TextView tvSub;

        @BindView(R2.id.tv_member)
        TextView tvMember;

        @BindView(R2.id.tv_year)
        TextView tvYear;

        @BindView(R2.id.tv_blade)
        TextView tvBlade;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
