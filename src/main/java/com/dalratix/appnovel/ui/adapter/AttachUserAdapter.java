/*
 * Lists AttachUser items, showing each user's nickname and an avatar loaded through ImageLoader's
 * avatar path. LoadMoreModule lets the base adapter append further pages to the same list.
 */
package com.dalratix.appnovel.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalratix.appnovel.R;
import com.dalratix.appnovel.R2;
import com.dalratix.appnovel.server.entity.AttachUser;
import com.dalratix.libbase.base.adapter.BaseAdapter;
import com.dalratix.libbase.util.image.ImageLoader;

/**
 * @Description 导入用户适配器
 */
public class AttachUserAdapter extends BaseAdapter<AttachUser, AttachUserAdapter.ViewHolder> implements LoadMoreModule {

    public AttachUserAdapter(@NonNull Context context) {
        super(context, R.layout.novel_attch_user);
    }

    /**
     * Sets both views on every bind, so a recycled row never keeps a previous user's name or
     * picture.
     */
    @Override
    protected void convertItem(ViewHolder helper, AttachUser item) {
        helper.tvName.setText(item.getNickName());
        ImageLoader.with(getContext())
                .loadAvatar(item.getImgUrl())
                .into(helper.ivHead);
    }

    /**
     * The constructor binds both fields, so they are ready before convertItem runs.
     */
    public static class ViewHolder extends BaseViewHolder {

        @BindView(R2.id.iv_head)
        ImageView ivHead;
        @BindView(R2.id.tv_name)
        TextView tvName;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
