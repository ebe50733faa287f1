/*
 * Title bar of fixed height that inflates its own layout, reads optional XML attributes into
 * fields, then binds the child views and pushes those fields onto them. The constructor keeps that
 * order because applyState needs both the inflated children and the parsed values. If the left
 * icon is visible and none is given, it becomes a back arrow whose click finishes the hosting
 * Activity. Public setters change icons, texts, listeners and the divider after construction.
 */
package com.dalratix.libservice.component.common;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.dalratix.libservice.R;
import com.dalratix.libservice.R2;

/**
 * @Description BarView
 */
public class BarView extends RelativeLayout {

    @BindView(R2.id.iv_left)
    ImageView mIvLeft;
    @BindView(R2.id.iv_right)
    ImageView mIvRight;
    @BindView(R2.id.tv_title)
    TextView mTvTitle;
    @BindView(R2.id.line)
    View mVLine;
    @BindView(R2.id.tv_right)
    TextView tvRight;

    /**
     * These fields are filled by initAttrs. With no AttributeSet they keep Java defaults (null, 0,
     * false), so the bar comes out transparent, with no back icon and a hidden divider.
     */
    private String title;
    private int titleColor;
    private int leftSrc;
    private int rightSrc;
    private boolean leftVisible;
    private boolean rightVisible;
    private boolean lineVisible;
    private int lineColor;
    private boolean whiteBar;
    private String rightText;
    private int rightTextColor;

    /**
     * Converted from 44 dp once, when the class loads. onMeasure forces every bar to this pixel
     * height.
     */
    public static final int BAR_HEIGHT = SizeUtils.dp2px(44);

    public BarView(Context context) {
        this(context, null);
    }

    public BarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation must come first so that ButterKnife.bind in applyState can find the children.
        // Attributes must be read before applyState copies them onto those children.
        initView();
        initAttrs(attrs);
        applyState();
    }

    private void initView() {
        // A clickable view consumes touches, so taps on the bar do not fall through to views
        // beneath it.
        setClickable(true);
        inflate(getContext(), R.layout.layout_bar, this);
    }

    private void initAttrs(AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.BarView);
        title = ta.getString(R.styleable.BarView_title);
        titleColor = ta.getColor(R.styleable.BarView_titleColor, 0);
        leftSrc = ta.getResourceId(R.styleable.BarView_leftSrc, 0);
        rightSrc = ta.getResourceId(R.styleable.BarView_rightSrc, 0);
        leftVisible = ta.getBoolean(R.styleable.BarView_leftVisible, true);
        whiteBar = ta.getBoolean(R.styleable.BarView_whiteBar, true);
        // rightVisible defaults to whether rightSrc was given. For example, rightSrc set without
        // rightVisible yields true.
        rightVisible = ta.getBoolean(R.styleable.BarView_rightVisible, rightSrc != 0);
        lineColor = ta.getColor(R.styleable.BarView_lineColor, ContextCompat.getColor(getContext(), R.color.color_line));
        lineVisible = ta.getBoolean(R.styleable.BarView_lineVisible, true);
        rightText = ta.getString(R.styleable.BarView_rightText);
        rightTextColor = ta.getColor(R.styleable.BarView_rightTextColor, ContextCompat.getColor(getContext(), R.color.text_title));

        ta.recycle();
    }

    private void applyState() {
        ButterKnife.bind(this);
        mTvTitle.setText(title);
        // A color of 0 means not set, so the layout's color stays and a fully transparent color
        // cannot be chosen.
        if (titleColor != 0) {
            mTvTitle.setTextColor(titleColor);
        }
        // A visible left icon with no resource falls back to the back arrow.
        if (leftVisible && leftSrc == 0) {
            leftSrc = R.drawable.icon_bar_back;
        }
        // INVISIBLE rather than GONE, so the hidden icon still takes its layout space.
        mIvLeft.setVisibility(leftVisible ? VISIBLE : INVISIBLE);
        if (leftSrc != 0) {
            mIvLeft.setImageResource(leftSrc);
        }
        // The right icon is only ever switched to VISIBLE here. Otherwise it keeps the visibility
        // given in the layout.
        if (rightVisible && rightSrc != 0) {
            mIvRight.setVisibility(VISIBLE);
        }
        if (rightSrc != 0) {
            mIvRight.setImageResource(rightSrc);
        }
        // This is the default back action. setLeftListener replaces it.
        mIvLeft.setOnClickListener(v -> onLeftClick(v));
        // The divider is shown only when both lineVisible is true and lineColor is non-zero.
        if (lineVisible && lineColor != 0) {
            mVLine.setBackgroundColor(lineColor);
            mVLine.setVisibility(VISIBLE);
        } else {
            mVLine.setVisibility(INVISIBLE);
        }
        // An empty or missing rightText leaves tvRight at its layout visibility.
        if (!TextUtils.isEmpty(rightText)) {
            tvRight.setText(rightText);
            if (rightTextColor != 0) {
                tvRight.setTextColor(rightTextColor);
            }
            tvRight.setVisibility(VISIBLE);
        }
        setBackgroundColor(ContextCompat.getColor(getContext(), whiteBar ? R.color.color_white : R.color.color_trans));
    }

    private void onLeftClick(View v) {
        // If the view's context is not an Activity itself, for example a wrapper around one, the
        // click does nothing.
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).finish();
        }
    }

    public void hideLine() {
        lineVisible = false;
        mVLine.setVisibility(INVISIBLE);
    }

    /**
     * Only visibility changes. The divider keeps whatever color applyState or the layout gave it.
     */
    public void showLine() {
        lineVisible = true;
        mVLine.setVisibility(VISIBLE);
    }

    /**
     * leftSrc is kept, so a later setLeftImage shows the icon again.
     */
    public void hideLeftImage() {
        mIvLeft.setVisibility(INVISIBLE);
    }

    public void setLeftImage(@DrawableRes int leftImageSrc) {
        this.leftSrc = leftImageSrc;
        mIvLeft.setImageResource(leftImageSrc);
        mIvLeft.setVisibility(VISIBLE);
    }

    public void setLeftListener(OnClickListener listener) {
        mIvLeft.setOnClickListener(listener);
    }

    public void hideRightImage() {
        mIvRight.setVisibility(INVISIBLE);
    }

    public void setRightImage(@DrawableRes int rightImageSrc) {
        this.rightSrc = rightImageSrc;
        mIvRight.setImageResource(rightImageSrc);
        mIvRight.setVisibility(VISIBLE);
    }

    public ImageView getRightImage() {
        return mIvRight;
    }

    /**
     * The same listener serves both the right icon and the right text.
     */
    public void setRightListener(OnClickListener listener) {
        mIvRight.setOnClickListener(listener);
        tvRight.setOnClickListener(listener);
    }

    /**
     * Unlike the XML path, this makes tvRight visible even for empty text.
     */
    public void setRightText(String text) {
        this.rightText = text;
        tvRight.setText(text);
        tvRight.setVisibility(VISIBLE);
    }

    public void setTitle(String title) {
        this.title = title;
        mTvTitle.setText(title);
    }

    public TextView getTitleView() {
        return mTvTitle;
    }

    /**
     * The width spec is passed through unchanged, while the height is always exactly BAR_HEIGHT
     * whatever the parent offers.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(BAR_HEIGHT, MeasureSpec.EXACTLY));
    }
}
