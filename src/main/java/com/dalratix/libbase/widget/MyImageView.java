/*
 * Image view whose measured width follows from the height it is offered, scaled by a
 * width-to-height ratio that starts at 3:4 and can be set by two layout attributes. All
 * constructors funnel into the three-argument one, which reads the attributes once. onMeasure then
 * passes the height spec through and forces the derived width as an exact spec.
 */
package com.dalratix.libbase.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.dalratix.libbase.R;

/**
 * @Description 宽高比控制
 */
public class MyImageView extends AppCompatImageView {

    // defaults match the attribute defaults, so a view created without attributes has a valid ratio
    private int widthRatio = 3;
    private int heightRatio = 4;

    public MyImageView(@NonNull Context context) {
        this(context, null);
    }

    public MyImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs);
    }

    /**
     * With no AttributeSet the field defaults stay, so a view built in code uses 3:4.
     */
    private void initAttrs(AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.MyImageView);
        widthRatio = ta.getInt(R.styleable.MyImageView_my_width, 3);
        heightRatio = ta.getInt(R.styleable.MyImageView_my_height, 4);
        ta.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The arithmetic is integer before the float conversion: a height of 400 at 3:4 gives 1200
        // / 4 = 300, and 401 gives 1203 / 4 = 300 too. The width spec offered by the parent is
        // ignored, and heightRatio must not be 0 because the integer division throws
        // ArithmeticException.
        float width = MeasureSpec.getSize(heightMeasureSpec) * widthRatio / heightRatio;
        super.onMeasure(MeasureSpec.makeMeasureSpec((int) width, MeasureSpec.EXACTLY), heightMeasureSpec);
    }

}
