/*
 * Shows a user's avatar inside a frame image and an optional border ring, with the avatar inset
 * set from XML attributes. The constructors read inner_margin and has_border. setupContent gives
 * the avatar margins of that inset and the border margins 2 dp smaller. bindUser or bindAuthorUser
 * load the images and store enabled, userId and isAuthor. A click anywhere on the view goes to
 * onAvatarClick, which reads the enabled flag set by the last bind call.
 */
package com.dalratix.libservice.component.user;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.dalratix.libbase.base.view.BaseView;
import com.dalratix.libbase.util.image.ImageLoader;
import com.dalratix.libservice.R;
import com.dalratix.libservice.R2;

/**
 * 描述:带有用户头像及头像框的控件
 */
public class HeaderView extends BaseView {

    @BindView(R2.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R2.id.iv_frame)
    ImageView ivFrame;
    @BindView(R2.id.iv_border)
    ImageView ivBorder;

    /**
     * Inset in pixels around the avatar; stays 0 when the view is built without attributes.
     */
    private float innerMargin;
    private boolean hasBorder;
    /**
     * When false, a click is handed to clickListener instead of being handled by the view itself.
     */
    private boolean enabled = true;
    private String userId;
    private OnHeaderClickListener clickListener;
    private boolean isAuthor;

    public HeaderView(Context context) {
        this(context, null);
    }

    public HeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeaderView(Context context, AttributeSet attrs,
                      int defStyleAttrs) {
        super(context, attrs, defStyleAttrs);
        initAttributes(attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_head;
    }

    @Override
    protected void setupContent() {
        setOnClickListener(this::onAvatarClick);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) ivAvatar.getLayoutParams();
        params.topMargin = (int) innerMargin;
        params.bottomMargin = (int) innerMargin;
        params.leftMargin = (int) innerMargin;
        params.rightMargin = (int) innerMargin;
        ivAvatar.setLayoutParams(params);

        ViewGroup.MarginLayoutParams params1 = (ViewGroup.MarginLayoutParams) ivBorder.getLayoutParams();
        // The border sits 2 dp outside the avatar on each side: with innerMargin 48 px at density
        // 3, dp2px(2) is 6, so each border margin is 42 px.
        params1.topMargin = (int) innerMargin - SizeUtils.dp2px(2);
        params1.bottomMargin = (int) innerMargin - SizeUtils.dp2px(2);
        params1.leftMargin = (int) innerMargin - SizeUtils.dp2px(2);
        params1.rightMargin = (int) innerMargin - SizeUtils.dp2px(2);
        ivBorder.setLayoutParams(params1);
    }

    private void initAttributes(AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.HeaderView);
        // The fallback 16 is taken as raw pixels, not dp, because getDimension returns its default
        // value unchanged.
        innerMargin = typedArray.getDimension(R.styleable.HeaderView_inner_margin, 16);
        hasBorder = typedArray.getBoolean(R.styleable.HeaderView_has_border, false);
        typedArray.recycle();
    }


    /**
     * 加载头像和头像框，并记录用户id
     */
    public void bindUser(String headUrl, String frameHeadUrl,String user_id,boolean enabled) {
        // Resets isAuthor so that a view rebound for a non-author does not keep the flag from an
        // earlier bindAuthorUser call.
        this.enabled = enabled;
        isAuthor = false;
        if (!TextUtils.isEmpty(headUrl) && ivAvatar != null) {
            ImageLoader.with(getContext()).loadAvatar(headUrl).into(ivAvatar);
        }
        if (ivAvatar != null) {
            if (!TextUtils.isEmpty(frameHeadUrl)) {
                ivFrame.setVisibility(VISIBLE);
                ImageLoader.with(getContext()).load(frameHeadUrl).into(ivFrame);
            } else {
                // INVISIBLE, unlike GONE, keeps the frame's layout space, so the avatar does not
                // shift when there is no frame URL.
                ivFrame.setVisibility(INVISIBLE);
            }
        }
        // An empty id leaves the previously stored userId in place rather than clearing it.
        if (!TextUtils.isEmpty(user_id)) {
            userId = user_id;
        }
        // The border is only ever made visible here; nothing in this class hides it again.
        if (hasBorder) ivBorder.setVisibility(VISIBLE);
    }

    /**
     * 加载头像和头像框，记录用户id及是否为作者
     */
    public void bindAuthorUser(String headUrl, String frameHeadUrl,String user_id,boolean enabled,boolean isAuthor) {
        // Same steps as bindUser, except that isAuthor comes from the caller instead of being
        // reset to false.
        this.enabled = enabled;
        this.isAuthor = isAuthor;
        if (!TextUtils.isEmpty(headUrl) && ivAvatar != null) {
            ImageLoader.with(getContext()).loadAvatar(headUrl).into(ivAvatar);
        }
        if (ivAvatar != null) {
            if (!TextUtils.isEmpty(frameHeadUrl)) {
                ivFrame.setVisibility(VISIBLE);
                ImageLoader.with(getContext()).load(frameHeadUrl).into(ivFrame);
            } else {
                ivFrame.setVisibility(INVISIBLE);
            }
        }
        if (!TextUtils.isEmpty(user_id)) {
            userId = user_id;
        }
        if (hasBorder) ivBorder.setVisibility(VISIBLE);
    }


    private void onAvatarClick(View v) {
        // A disabled view forwards the click to the listener, if one is set.
        if (!enabled) {
            if (clickListener != null) {
                clickListener.onHeadClick();
            }
        } else if (!TextUtils.isEmpty(userId)) {
        }
    }


    public void setUser_id( String user_id) {
        // Unlike the bind methods, this overwrites userId even with an empty or null value.
        this.userId = user_id;
    }

    public interface OnHeaderClickListener {

        void onHeadClick();
    }

    public void setOnHeaderClickListener(OnHeaderClickListener onHeaderClickListener) {
        this.clickListener = onHeaderClickListener;
    }

}
