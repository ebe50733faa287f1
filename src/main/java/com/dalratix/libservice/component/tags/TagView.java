/*
 * Builds a single-line, centred TextView for one NovelTag. The text comes from the tag name, and
 * both the text colour and a 1 dp rounded outline come from the tag's colour string. The tag
 * object is kept so that TagCloud can return it on a click. OnTagClickListener, declared here, is
 * the callback TagCloud passes taps to.
 */
package com.dalratix.libservice.component.tags;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.SizeUtils;
import com.dalratix.libservice.server.entity.novel.NovelTag;

/**
 * One tag of a TagCloud: the tag's name in a rounded outline of the tag's colour.
 */
public class TagView extends AppCompatTextView {

    /**
     * Taps on a tag of a TagCloud, with the tag's position in the cloud.
     */
    public interface OnTagClickListener {
        void onTagClick(int position, NovelTag novelTag);

        void onTagLongClick(int position, String text);

        void onSelectedTagDrag(int position, String text);

        void onTagCrossClick(int position);
    }

    /**
     * Opaque ARGB fallback, used when the tag's colour is missing or cannot be parsed.
     */
    private static final int DEFAULT_COLOR = 0xFF3399FE;

    private final NovelTag tag;

    public TagView(@NonNull Context context, @NonNull NovelTag tag) {
        super(context);
        this.tag = tag;
        setText(tag.getTagName());
        setGravity(Gravity.CENTER);
        setSingleLine(true);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        // 12 dp of padding left and right and 5 dp top and bottom keep the text inside the
        // outline.
        setPadding(SizeUtils.dp2px(12), SizeUtils.dp2px(5), SizeUtils.dp2px(12), SizeUtils.dp2px(5));
        int color = parseColor(tag.getColor());
        setTextColor(color);
        GradientDrawable background = new GradientDrawable();
        // A 14 dp corner radius rounds the ends of the outline.
        background.setCornerRadius(SizeUtils.dp2px(14));
        background.setStroke(SizeUtils.dp2px(1), color);
        setBackground(background);
    }

    public NovelTag getNovelTag() {
        return tag;
    }

    /**
     * An empty or null string skips parsing; Color.parseColor throws IllegalArgumentException for
     * unknown formats, which is caught so the fallback applies.
     */
    private static int parseColor(String color) {
        if (!TextUtils.isEmpty(color)) {
            try {
                return Color.parseColor(color);
            } catch (IllegalArgumentException e) {
                // not a colour: the default is used
            }
        }
        return DEFAULT_COLOR;
    }
}
