/*
 * Header view that hands BaseView the novel_header_tag layout through getLayoutId and does no
 * setup in setupContent, so its content is defined by that layout alone.
 */
package com.dalratix.appnovel.component.header;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalratix.appnovel.R;
import com.dalratix.libbase.base.view.BaseView;

public class TagHeader extends BaseView {

    /**
     * Constructors chain downward, supplying null attributes and a default style of 0, so all of
     * them reach the same super call.
     */
    public TagHeader(@NonNull Context context) {
        this(context, null);
    }

    public TagHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void setupContent() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.novel_header_tag;
    }

}
