/*
 * Shows a list of text rows where any row may have an attached image, kept in a map keyed by row
 * position. When a row is bound, either the add placeholder is shown, or the image is shown at a
 * size scaled from screen width along with its title. Callers put, update or remove images by
 * index, and getAttachImages gathers whatever images are stored.
 */
package com.dalratix.appnovel.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalratix.appnovel.R;
import com.dalratix.appnovel.R2;
import com.dalratix.appnovel.server.entity.AttachImage;
import com.dalratix.libbase.base.adapter.BaseAdapter;
import com.dalratix.libbase.util.image.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * @Description 导入图片适配器
 */
public class AttachImageAdapter extends BaseAdapter<String, AttachImageAdapter.ViewHolder> {

    /**
     * Keys are row positions compared with getLayoutPosition at bind time; they don't move when
     * rows are inserted or removed, so an image stays tied to its number.
     */
    private Map<Integer, AttachImage> attachImages = new HashMap<>();

    /**
     * Three fifths of the screen width, read once at construction; on a 1080 px screen this is
     * 1080 * 3 / 5 = 648.
     */
    private int imageMaxWidth = ScreenUtils.getScreenWidth() * 3 / 5;


    /**
     * Negative indexes are clamped to 0, and unlike updateAttachImage no refresh is requested, so
     * the row changes only when it is next bound.
     */
    public void putAttachImage(int index, AttachImage image) {
        if (index <= 0) {
            index = 0;
        }
        attachImages.put(index, image);
    }

    /**
     * Replaces the entry and asks for that row to be rebound so the new image shows at once.
     */
    public void updateAttachImage(int index, AttachImage image) {
        attachImages.put(index, image);
        notifyItemChanged(index);
    }

    public AttachImageAdapter(@NonNull Context context) {
        super(context, R.layout.novel_item_attach);
    }

    @Override
    protected void convertItem(ViewHolder helper, String item) {
        helper.tvContent.setText(item);
        // Absence of an entry means the row shows the add area instead of an image.
        AttachImage image = attachImages.get(helper.getLayoutPosition());//当前位置是否存在图片
        if (image != null) {
            helper.llAdded.setVisibility(View.VISIBLE);//显示图片
            helper.rlAdd.setVisibility(View.GONE);
            // The longer side gets imageMaxWidth and the other is scaled by the aspect ratio; with
            // 648 max, a vertical 600x900 image gives width 648 * 600 / 900 = 432 and height 648,
            // while a horizontal 900x600 image gives 648 by 432. The divisor must be non-zero,
            // because integer division by zero throws.
            int width = imageMaxWidth;
            int height = imageMaxWidth;
            if (image.isVertical()) {
                width = imageMaxWidth * image.getWidthInt() / image.getHeightInt();
            } else {
                height = imageMaxWidth * image.getHeightInt() / image.getWidthInt();
            }
            // The existing layout params are edited in place and then set back, so the view picks
            // up the new size.
            ViewGroup.LayoutParams layoutParams = helper.ivAttach.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            helper.ivAttach.setLayoutParams(layoutParams);
            ImageLoader.with(getContext())
                    .load(image.getImgUrl(), 3)
                    .into(helper.ivAttach);
            // Falls back to a fixed prompt text when the image has no name.
            helper.tvDesc.setText(TextUtils.isEmpty(image.getImgName()) ? "请输入图片标题" : image.getImgName());
        } else {
            // This branch must reset visibility, since a recycled holder may still show a previous
            // row's image.
            helper.llAdded.setVisibility(View.GONE);//隐藏图片
            helper.rlAdd.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Collects only stored images, in HashMap key iteration order, which the map does not promise
     * to match row order.
     */
    public ArrayList<AttachImage> getAttachImages() {
        ArrayList<AttachImage> list = new ArrayList<>();
        Iterator<Integer> it = attachImages.keySet().iterator();
        while (it.hasNext()) {
            list.add(attachImages.get(it.next()));
        }
        return list;
    }

    /**
     * The int is boxed and used as a map key, so this removes the image at that position without
     * removing the row, then rebinds the row to show the add area.
     */
    public void removeAttachImage(int index) {
        attachImages.remove(index);
        notifyItemChanged(index);
    }

    /**
     * Returns null when no image is stored at that position.
     */
    public AttachImage getAttachImage(int index) {
        return attachImages.get(index);
    }


    /**
     * Its fields are filled by ButterKnife.bind in the constructor, so they are usable as soon as
     * the holder exists.
     */
    public static class ViewHolder extends BaseViewHolder {

        @BindView(R2.id.tv_content)
        TextView tvContent;
        @BindView(R2.id.rl_add)
        RelativeLayout rlAdd;
        @BindView(R2.id.iv_attach)
        ImageView ivAttach;
        @BindView(R2.id.iv_delete)
        ImageView ivDelete;
        @BindView(R2.id.tv_desc)
        TextView tvDesc;
        @BindView(R2.id.ll_added)
        LinearLayout llAdded;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
