/*
 * Shows message items in a list with load-more support, one row per MsgItem built from the
 * msg_item_list layout. For each row, convert writes the notice name, notice content and formatted
 * creation time into the holder's views. It also either loads the item's icon URL or shows a
 * placeholder drawable. ViewHolder gets its views through ButterKnife in its constructor, so
 * convert can use them directly.
 */
package com.dalratix.appmsg.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalratix.appmsg.R;
import com.dalratix.appmsg.R2;
import com.dalratix.appmsg.server.entity.MsgItem;
import com.dalratix.libbase.base.adapter.BaseAdapter;
import com.dalratix.libbase.util.image.ImageLoader;

import timeutil.TimeFormatter;

public class MsgListAdapter extends BaseAdapter<MsgItem,MsgListAdapter.ViewHolder> implements LoadMoreModule {
    @Override
    protected void convert(ViewHolder holder, MsgItem item) {
        holder.tvTitle.setText(item.getNoticeName());
        holder.tvDesc.setText(item.getNoticeContent());
        // A null or empty icon URL skips the load and puts back the placeholder.
        if (!TextUtils.isEmpty(item.getIcon())) {
            ImageLoader.with(getContext()).load(item.getIcon()).into(holder.ivIcon);
        } else {
            // Setting the placeholder here matters because holders are reused: without it, a
            // recycled row would keep the previous item's image.
            holder.ivIcon.setImageResource(R.drawable.msg_icon_placeholder);
        }
        holder.tvMsgTime.setText(TimeFormatter.formatTime(item.getCreateTime()));

    }

    public MsgListAdapter(@NonNull Context context) {
        super(context, R.layout.msg_item_list);
    }

    public static class ViewHolder extends BaseViewHolder {

        @BindView(R2.id.iv_icon)
        ImageView ivIcon;
        @BindView(R2.id.tv_title)
        TextView tvTitle;
        @BindView(R2.id.tv_desc)
        TextView tvDesc;
        @BindView(R2.id.tv_msg_time)
        TextView tvMsgTime;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding in the constructor fills the four @BindView fields once per holder, before
            // convert reads them; a missing id in the row view makes this call fail.
            ButterKnife.bind(this, itemView);
        }
    }
}
