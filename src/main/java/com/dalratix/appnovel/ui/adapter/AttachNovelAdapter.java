/*
 * Lists Novel items, showing each book's name, author and poster image loaded through ImageLoader.
 * Implementing LoadMoreModule lets the base adapter's load-more support be used with this list, so
 * pages can be appended as the user scrolls.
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
import com.dalratix.libbase.base.adapter.BaseAdapter;
import com.dalratix.libbase.util.image.ImageLoader;
import com.dalratix.libservice.server.entity.novel.Novel;

/**
 * @Description 导入书籍适配器
 */
public class AttachNovelAdapter extends BaseAdapter<Novel, AttachNovelAdapter.ViewHolder> implements LoadMoreModule {

    public AttachNovelAdapter(@NonNull Context context) {
        super(context, R.layout.novel_attach_novel);
    }

    /**
     * Called per bound row; all three views are set on every bind, so recycled rows never keep an
     * older book's text or image.
     */
    @Override
    protected void convertItem(ViewHolder helper, Novel item) {
        helper.tvTitle.setText(item.getBookName());
        helper.tvAuthor.setText(item.getAuthorName());
        //展示图片
        ImageLoader.with(getContext())
                .load(item.getImgUrl(), 4)
                .into(helper.ivPoster);
    }

    /**
     * Binds its three views with ButterKnife in the constructor, so convertItem can use them
     * directly.
     */
    public static class ViewHolder extends BaseViewHolder {

        @BindView(R2.id.iv_poster)
        ImageView ivPoster;
        @BindView(R2.id.tv_title)
        TextView tvTitle;
        @BindView(R2.id.tv_author)
        TextView tvAuthor;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
