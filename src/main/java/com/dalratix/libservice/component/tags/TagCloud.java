/*
 * Flow layout for tags. setTags and addTag create one TagView per NovelTag and route its click and
 * long click back here. The handlers pass them to a single OnTagClickListener, together with the
 * tag's current child index. onMeasure and onLayout walk the children with the same wrap rule, so
 * the measured height fits the rows that are laid out. That rule starts a new row when a child
 * would pass the right padding edge and is not the first in its row.
 */
package com.dalratix.libservice.component.tags;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.dalratix.libservice.server.entity.novel.NovelTag;

import java.util.List;

/**
 * Lays its TagViews out in rows that wrap at the right edge, and reports taps on them with their
 * position.
 */
public class TagCloud extends ViewGroup {

    /**
     * 10 dp gaps between tags in a row and between rows, converted to px once per instance.
     */
    private final int horizontalSpacing = SizeUtils.dp2px(10);
    private final int verticalSpacing = SizeUtils.dp2px(10);
    private TagView.OnTagClickListener onTagClickListener;

    public TagCloud(@NonNull Context context) {
        this(context, null);
    }

    public TagCloud(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagCloud(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Replaces the shown tags with the given ones.
     */
    public void setTags(List<NovelTag> tags) {
        // The old tags are removed first, so a null or empty list leaves the cloud empty.
        removeAllViews();
        if (tags != null) {
            for (NovelTag tag : tags) {
                addTag(tag);
            }
        }
    }

    public void addTag(NovelTag tag) {
        TagView tagView = new TagView(getContext(), tag);
        // The index is looked up only at click time, so the reported position stays correct after
        // removeTag shifts later tags.
        tagView.setOnClickListener(this::onTagClick);
        tagView.setOnLongClickListener(this::onTagLongClick);
        addView(tagView);
    }

    public void removeTag(int position) {
        // Out-of-range positions are ignored rather than throwing.
        if (position >= 0 && position < getChildCount()) {
            removeViewAt(position);
        }
    }

    public void removeAllTags() {
        removeAllViews();
    }

    public void setOnTagClickListener(TagView.OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    private void onTagClick(View view) {
        if (onTagClickListener != null) {
            // The cast holds for children added through addTag, which are all TagViews.
            onTagClickListener.onTagClick(indexOfChild(view), ((TagView) view).getNovelTag());
        }
    }

    private boolean onTagLongClick(View view) {
        if (onTagClickListener != null) {
            // A long click reports the shown text rather than the NovelTag.
            onTagClickListener.onTagLongClick(indexOfChild(view), ((TagView) view).getText().toString());
        }
        // Returning true consumes the long press, so no click is delivered after it.
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With an unspecified width there is no wrapping, and every tag goes on one row.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int rowHeight = 0;
        int height = 0;
        int usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // measureChild subtracts this view's padding from the parent specs, but not the
            // spacing.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // The x > 0 test keeps an over-wide first tag on its own row instead of leaving an
            // empty row before it.
            if (x > 0 && x + w > maxWidth) {
                height += rowHeight + verticalSpacing;
                x = 0;
                rowHeight = 0;
            }
            // Example with maxWidth 300, spacing 30 and tags 120, 120 and 80: x becomes 150, then
            // 300 (150 + 120 = 270 fits), and the third tag wraps because 300 + 80 > 300.
            x += w + horizontalSpacing;
            // The trailing spacing is dropped, so in the example usedWidth is 270, not 300.
            usedWidth = Math.max(usedWidth, x - horizontalSpacing);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // The last row's height is added here; with no children the height is just the vertical
        // padding.
        height += rowHeight + getPaddingTop() + getPaddingBottom();
        // EXACTLY keeps the given width; AT_MOST uses the content width capped at the given size;
        // UNSPECIFIED uses the content width.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize : Math.min(usedWidth + getPaddingLeft() + getPaddingRight(),
                widthMode == MeasureSpec.AT_MOST ? widthSize : Integer.MAX_VALUE);
        // resolveSize fits the content height into the height spec's mode and size.
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Uses local coordinates, so the right limit is this view's width minus its right padding.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Same wrap test as onMeasure, offset by the left padding, so tags land on the rows
            // that were measured.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + verticalSpacing;
                rowHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + horizontalSpacing;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
