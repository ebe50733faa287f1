/*
 * Header view that only supplies the novel_header_classify layout resource to BaseView through
 * getLayoutId; setupContent is left empty, so everything it shows comes from that layout.
 */
package com.dalratix.appnovel.component.header;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalratix.appnovel.R;
import com.dalratix.libbase.base.view.BaseView;

public class ClassifyHeader extends BaseView {

    /**
     * Each shorter constructor passes null attributes and a style of 0, so every creation path
     * ends in the three-argument super call.
     */
    public ClassifyHeader(@NonNull Context context) {
        this(context, null);
    }

    public ClassifyHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassifyHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void setupContent() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.novel_header_classify;
    }

}
