/*
 * Adds spacing to the items of a vertical RecyclerView. Sizes are converted from dp to px once, in
 * the constructor. The first item gets edge above it, the last item gets edge below it, and every
 * other item gets space below it.
 */
package com.dalratix.libbase.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * 纵向列表的间距：space 为条目之间的间距，edge 为首尾留白（dp）
 */
public class VerticalDeco extends RecyclerView.ItemDecoration {
    private final int space;
    private final int edge;

    public VerticalDeco(int space, int edge) {
        this.space = SizeUtils.dp2px(space);
        this.edge = SizeUtils.dp2px(edge);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        // A single item (position 0, count 1) gets edge both above and below.
        outRect.top = position == 0 ? edge : 0;
        // A view with no adapter position (-1) matches neither end and gets space, unless the
        // count is 0.
        outRect.bottom = position == count - 1 ? edge : space;
    }
}
