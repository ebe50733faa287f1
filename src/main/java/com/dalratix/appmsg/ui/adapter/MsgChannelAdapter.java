package com.dalratix.appmsg.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalratix.appmsg.R;
import com.dalratix.appmsg.R2;
import com.dalratix.appmsg.server.entity.MsgChannel;
import com.dalratix.libbase.base.adapter.BaseAdapter;
import com.dalratix.libbase.util.image.ImageLoader;

import timeutil.TimeFormatter;

/**
 * Binds one message channel per row; the layout msg_item_channel must contain every view the
 * ViewHolder binds.
 */
public class MsgChannelAdapter extends BaseAdapter<MsgChannel, MsgChannelAdapter.ViewHolder> {

    @Override
    protected void convert(ViewHolder holder, MsgChannel item) {
        holder.tvTitle.setText(item.getChannelName());
        // Channel 10 shows its remark instead of the latest message, and MsgFragment also routes
        // this id differently on click.
        if (item.getChannelId() == 10) {
            holder.tvDesc.setText(item.getRemark());
        } else {
            holder.tvDesc.setText(item.getLatestMsgContent());
        }

        if (!TextUtils.isEmpty(item.getIcon())) {
            ImageLoader.with(getContext()).load(item.getIcon()).into(holder.ivIcon);
        } else {
            holder.ivIcon.setImageResource(R.drawable.msg_icon_placeholder);
        }
        holder.tvNum.setText(String.valueOf(item.getUnreadNum()));
        // Visibility is set both ways because holders are reused; a count of 0 or below hides the
        // badge.
        holder.tvNum.setVisibility(item.getUnreadNum() > 0 ? View.VISIBLE : View.GONE);
        holder.tvTime.setText(TimeFormatter.formatTime(item.getLatestMsgTime()));
    }

    public MsgChannelAdapter(@NonNull Context context) {
        super(context, R.layout.msg_item_channel);
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R2.id.iv_icon)
        ImageView ivIcon;
        @BindView(R2.id.tv_time)
        TextView tvTime;
        @BindView(R2.id.tv_title)
        TextView tvTitle;
        @BindView(R2.id.tv_desc)
        TextView tvDesc;
        @BindView(R2.id.tv_num)
        TextView tvNum;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
