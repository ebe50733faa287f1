/*
 * Binds each Novel to a card that shows either its front face or its back face. Flip state lives
 * in flippedPositions: markFlipped and unmarkFlipped edit it and rebind that row, and convert
 * reads it back by layout position. convert also sizes each card from the screen width and sets
 * wider outer margins on the first and last rows. It styles the state, review, apply and rec
 * labels from string status codes. Recycled holders keep old values, so every branch sets
 * visibility and style explicitly.
 */
package com.dalratix.appnovel.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalratix.appnovel.R;
import com.dalratix.appnovel.R2;
import com.dalratix.libbase.base.adapter.BaseAdapter;
import com.dalratix.libbase.util.image.ImageLoader;
import com.dalratix.libservice.server.entity.novel.Novel;

import java.util.ArrayList;
import java.util.List;

public class NovelAdapter extends BaseAdapter<Novel, NovelAdapter.ViewHolder> {

    public NovelAdapter(@NonNull Context context) {
        super(context, R.layout.novel_item_novel);
    }

    public static class ViewHolder extends BaseViewHolder {

        @BindView(R2.id.iv_poster)
        ImageView ivPoster;

        @BindView(R2.id.tv_name)
        TextView tvName;

        @BindView(R2.id.tv_edit)
        TextView tvEdit;

        @BindView(R2.id.tv_more)
        TextView tvMore;

        @BindView(R2.id.tv_state)
        TextView tvState;

        @BindView(R2.id.tv_end)
        TextView tvEnd;

        @BindView(R2.id.rl_front)
        RelativeLayout rlFront;

        @BindView(R2.id.tv_collect)
        TextView tvCollect;

        @BindView(R2.id.tv_platform)
        TextView tvPlatform;

        @BindView(R2.id.tv_update)
        TextView tvUpdate;

        @BindView(R2.id.tv_latest)
        TextView tvLatest;

        @BindView(R2.id.tv_channel)
        TextView tvChannel;

        @BindView(R2.id.tv_setting)
        TextView tvSetting;

        @BindView(R2.id.tv_apply)
        TextView tvApply;

        @BindView(R2.id.tv_rec)
        TextView tvRec;

        @BindView(R2.id.tv_review)
        TextView tvReview;

        @BindView(R2.id.tv_back)
        TextView tvBack;

        @BindView(R2.id.rl_back)
        RelativeLayout rlBack;

        @BindView(R2.id.rl_content)
        RelativeLayout rlContent;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Positions whose back face is showing, stored as decimal strings. convert tests the current
     * layout position as a string, so entries follow positions, not items.
     */
    private List<String> flippedPositions = new ArrayList<>();

    /**
     * 标记某个位置的卡片为已翻面状态
     *
     * @param position 需要翻面的卡片位置
     */
    public void markFlipped(int position) {
        // Marking the same position twice stores its string twice, and each unmarkFlipped call
        // removes one copy.
        flippedPositions.add(String.valueOf(position));
        notifyItemChanged(position);
    }

    /**
     * 取消某个位置的卡片的翻面状态
     *
     * @param position 需要取消翻面的卡片位置
     */
    public void unmarkFlipped(int position) {
        // Does nothing unless the position is recorded and is still below the data size.
        if (flippedPositions.contains(String.valueOf(position)) && position < getData().size()) {
            // Because the argument is a String, remove uses the Object overload and deletes by
            // value; an int argument would delete by index instead.
            flippedPositions.remove(String.valueOf(position));
            notifyItemChanged(position);
        }
    }

    /**
     * Clears the list without notifying, so rows already on screen keep their current face until
     * they are next bound.
     */
    public void clearFlipped() {
        flippedPositions.clear();
    }

    @Override
    protected void convert(ViewHolder holder, Novel item) {
        // Both lines use the same test with opposite results, so exactly one face is visible. With
        // "2" recorded, row 2 shows rlBack and every other row shows rlFront.
        holder.rlBack.setVisibility(flippedPositions.contains(String.valueOf(holder.getLayoutPosition())) ? View.VISIBLE : View.GONE);
        holder.rlFront.setVisibility(!flippedPositions.contains(String.valueOf(holder.getLayoutPosition())) ? View.VISIBLE : View.GONE);

        // 调整 item 宽度
        ViewGroup.LayoutParams lp = holder.rlContent.getLayoutParams();
        // The card is the screen width minus 68dp. On a 1080px screen at density 3, that is 1080 -
        // 204 = 876px.
        lp.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(68);
        holder.rlContent.setLayoutParams(lp);

        // This cast requires rlContent's parent to give it margin-capable layout params; otherwise
        // it throws ClassCastException.
        ViewGroup.MarginLayoutParams itemMargin = (ViewGroup.MarginLayoutParams) holder.rlContent.getLayoutParams();
        // The 34dp outer margin plus the 68dp width cut centre the first and last cards. At
        // density 3 on a 1080px screen, the first card spans 102px to 978px. A one-item list takes
        // this branch, because position 0 is tested first.
        if (holder.getLayoutPosition() == 0) {
            itemMargin.leftMargin = SizeUtils.dp2px(34);
            itemMargin.rightMargin = SizeUtils.dp2px(8);

        } else if (holder.getLayoutPosition() == getData().size() - 1) {
            itemMargin.leftMargin = SizeUtils.dp2px(8);
            itemMargin.rightMargin = SizeUtils.dp2px(34);
        } else {
            itemMargin.leftMargin = SizeUtils.dp2px(8);
            itemMargin.rightMargin = SizeUtils.dp2px(8);
        }

        holder.tvName.setText(item.getBookName());
        //一级状态
        holder.tvState.setText(item.getBookStateString());
        //完结状态
        holder.tvEnd.setText(item.getEndStateString());

        //屏蔽优先
        if (TextUtils.equals(item.getIsShield(), "1")) {
            // A shield flag of "1" overrides every book state and gets the rejected style.
            holder.tvState.setBackgroundResource(R.drawable.novel_state_reject);
            holder.tvState.setTextColor(ContextCompat.getColor(getContext(), R.color.text_rejected));
        } else {
            // Unshielded codes "2", "10" and "9" share the rejected style. Codes matched by the
            // next check get novel_state. Any other value, null included, gets the serial style.
            if (TextUtils.equals(item.getBookState(), "2") || TextUtils.equals(item.getBookState(), "10") || TextUtils.equals(item.getBookState(), "9")) {
                //驳回
                holder.tvState.setBackgroundResource(R.drawable.novel_state_reject);
                holder.tvState.setTextColor(ContextCompat.getColor(getContext(), R.color.text_rejected));
            } else {
                if (TextUtils.equals(item.getBookState(), "0") || TextUtils.equals(item.getBookState(), "1") || TextUtils.equals(item.getBookState(), "2")) {
                    holder.tvState.setBackgroundResource(R.drawable.novel_state);
                    holder.tvState.setTextColor(ContextCompat.getColor(getContext(), R.color.text_state));
                } else {
                    holder.tvState.setBackgroundResource(R.drawable.novel_serial_ing);
                    holder.tvState.setTextColor(ContextCompat.getColor(getContext(), R.color.text_series_ing));
                }
            }
        }

        // Only codes "3" and "6" show the apply view, each with its own label. Every other state
        // hides it, so a recycled row never keeps an old label.
        if (TextUtils.equals(item.getBookState(), "3")) {
            holder.tvApply.setVisibility(View.VISIBLE);
            holder.tvApply.setText("申请签约");
        } else if (TextUtils.equals(item.getBookState(), "6")) {
            holder.tvApply.setVisibility(View.VISIBLE);
            holder.tvApply.setText("申请上架");
        } else {
            holder.tvApply.setVisibility(View.GONE);
        }

        holder.tvReview.setVisibility(TextUtils.isEmpty(item.getRecStatusString()) ? View.GONE : View.VISIBLE);
        holder.tvReview.setText(item.getRecStatusString());
        // Recommend status "1" or "2" gets the state style, and "3" or "4" gets the serial style.
        // Anything else, null included, is styled as rejected.
        if (TextUtils.equals(item.getRecomStatus(), "1") || TextUtils.equals(item.getRecomStatus(), "2")) {
            holder.tvReview.setBackgroundResource(R.drawable.novel_state);
            holder.tvReview.setTextColor(ContextCompat.getColor(getContext(), R.color.text_state));
        } else if (TextUtils.equals(item.getRecomStatus(), "3") || TextUtils.equals(item.getRecomStatus(), "4")) {
            holder.tvReview.setBackgroundResource(R.drawable.novel_serial_ing);
            holder.tvReview.setTextColor(ContextCompat.getColor(getContext(), R.color.text_series_ing));
        } else {
            holder.tvReview.setBackgroundResource(R.drawable.novel_state_reject);
            holder.tvReview.setTextColor(ContextCompat.getColor(getContext(), R.color.text_rejected));
        }


        // Needs both a book state of "6", "7" or "8" and an end state of "2"; state "6" with any
        // other end state stays hidden.
        if ((TextUtils.equals(item.getBookState(), "6") || TextUtils.equals(item.getBookState(), "7") || TextUtils.equals(item.getBookState(), "8"))
                && TextUtils.equals(item.getEndState(), "2")) {
            holder.tvRec.setVisibility(View.VISIBLE);
        } else {
            holder.tvRec.setVisibility(View.GONE);
        }

        holder.tvEnd.setBackgroundResource(item.isEnd() ? R.drawable.novel_serial_end : R.drawable.novel_serial_ing);
        holder.tvEnd.setTextColor(ContextCompat.getColor(getContext(), item.isEnd() ? R.color.text_series_end : R.color.text_series_ing));

        ImageLoader.with(getContext()).load(item.getImgUrl(), 8)
                .into(holder.ivPoster);

        holder.tvCollect.setText("实时收藏：" + item.getCollectNum());
        // Only platform code "2" gives the first name; any other value, null included, shows the
        // second.
        holder.tvPlatform.setText("发布平台：" + (TextUtils.equals(item.getPublishPlatform(), "2") ? "好书友" : "次元姬"));
        holder.tvUpdate.setText("更新数字：" + item.getWordCount());
        holder.tvLatest.setText("最新章节：" + (TextUtils.isEmpty(item.getChapterName()) ? "" : item.getChapterName()));
        // An empty review result still sets the prefix text, but the next line hides the view, so
        // only non-empty results appear.
        holder.tvChannel.setText((TextUtils.isEmpty(item.getTrackReviewResult()) ? "参赛通道：" : item.getTrackReviewResult()));
        holder.tvChannel.setVisibility(TextUtils.isEmpty(item.getTrackReviewResult()) ? View.GONE : View.VISIBLE);
    }
}
