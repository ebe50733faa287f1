/*
 * Lists contest entries, showing the title, a labelled time range and a poster for each one. The
 * row also gets a status tag whose text and background are picked from the contest's status
 * string. Only the four status values "0" to "3" get a tag; anything else clears it.
 */
package com.dalratix.appnovel.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalratix.appnovel.R;
import com.dalratix.appnovel.R2;
import com.dalratix.appnovel.server.entity.Essay;
import com.dalratix.libbase.base.adapter.BaseAdapter;
import com.dalratix.libbase.util.image.ImageLoader;
import com.dalratix.libbase.widget.MyImageView;

public class EssayAdapter extends BaseAdapter<Essay, EssayAdapter.ViewHolder> {

    public EssayAdapter(@NonNull Context context) {
        super(context, R.layout.novel_item_essay);
    }

    @Override
    protected void convertItem(ViewHolder helper, Essay item) {
        helper.tvTitle.setText(item.getContestName());
        // Builds the label, then the begin time, a tilde and the end time, as one string.
        helper.tvTime.setText("时间：" + item.getBeginTime() + "~" + item.getEndTime());
        ImageLoader.with(getContext())
                .load(item.getImgUrl(),10)
                .into(helper.ivPoster);
        // The status is compared as a string, so "0" matches but "00" or a null status does not;
        // TextUtils.equals returns false for null, so null drops to the final branch.
        if (TextUtils.equals(item.getContestStatus(),""+0)){
            helper.tvTag.setText("未开始");
            helper.tvTag.setBackgroundResource(R.drawable.novel_track_pre);
        }else if (TextUtils.equals(item.getContestStatus(),""+1)){
            helper.tvTag.setText("投稿中");
            helper.tvTag.setBackgroundResource(R.drawable.novel_track_ing);
        }else if (TextUtils.equals(item.getContestStatus(),""+2)){
            helper.tvTag.setText("已截止");
            helper.tvTag.setBackgroundResource(R.drawable.novel_track_end);
        }else if (TextUtils.equals(item.getContestStatus(),""+3)){
            helper.tvTag.setText("已结束");
            helper.tvTag.setBackgroundResource(R.drawable.novel_track_over);
        }else {
            helper.tvTag.setText("");
            helper.tvTag.setBackgroundResource(0);
        }
    }

    /**
     * The constructor binds all four views, so convertItem can use them at once.
     */
    public static class ViewHolder extends BaseViewHolder {

        @BindView(R2.id.iv_poster)
        MyImageView ivPoster;
        @BindView(R2.id.tv_tag)
        TextView tvTag;
        @BindView(R2.id.tv_title)
        TextView tvTitle;
        @BindView(R2.id.tv_time)
        TextView tvTime;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
