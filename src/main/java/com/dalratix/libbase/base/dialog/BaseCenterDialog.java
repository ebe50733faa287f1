/*
 * The layout comes from getLayoutId, as in the bottom variant. It has a longer chain of empty
 * hooks, with startLoadingAnimation at the end. Subclasses override only the steps they need, and
 * each step runs once per creation.
 */
package com.dalratix.libbase.base.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.lxj.xpopup.core.CenterPopupView;

/**
 * 居中弹窗基类
 */
public abstract class BaseCenterDialog extends CenterPopupView {
    protected OnCommonListener commonListener;

    public BaseCenterDialog(@NonNull Context context) {
        super(context);
    }

    public abstract int getLayoutId();

    @Override
    protected int getImplLayoutId() {
        return getLayoutId();
    }

    /**
     * Binds the views, then runs the hooks in order.
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        // Binds after super.onCreate, so annotated fields are set before any hook reads them.
        ButterKnife.bind(this);
        initView();
        initViews();
        setupContent();
        initData();
        initListener();
        // Runs last, once content and listeners are in place.
        startLoadingAnimation();
    }

    public void initView() {
    }

    public void initViews() {
    }

    public void setupContent() {
    }

    public void initData() {
    }

    public void initListener() {
    }

    public void startLoadingAnimation() {
    }

    public interface OnCommonListener {
        void onConfirm();

        void onCancel();
    }
}
