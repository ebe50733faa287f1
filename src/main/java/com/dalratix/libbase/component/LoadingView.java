/*
 * Loading indicator view that inflates its layout at construction and starts a looping Lottie
 * animation from the loading.json asset.
 */
package com.dalratix.libbase.component;

import android.content.Context;
import android.util.AttributeSet;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.dalratix.libbase.R;
import com.dalratix.libbase.R2;
import com.dalratix.libbase.base.view.BaseView;

public class LoadingView extends BaseView {

    @BindView(R2.id.animation_view)
    LottieAnimationView mAnimationView;

    /**
     * Called by BaseView only on first attach, after ButterKnife has bound mAnimationView, so the
     * animation is not restarted on reattach.
     */
    @Override
    protected void setupContent() {
        mAnimationView.loop(true);
        mAnimationView.setAnimation("loading.json");
        mAnimationView.playAnimation();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_loading;
    }


    public LoadingView(Context context) {
        this(context, null);
    }


    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

}
