/*
 * Its layout comes from getLayoutId. On creation it binds annotated views, then calls initView,
 * initData and initListener in that order. Each of these is empty unless a subclass overrides it.
 */
package com.dalratix.libbase.base.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.lxj.xpopup.core.BottomPopupView;

/**
 * 底部弹窗基类
 */
public abstract class BaseBottomDialog extends BottomPopupView {
    protected OnCommonListener listener;

    public BaseBottomDialog(@NonNull Context context) {
        super(context);
    }

    public abstract int getLayoutId();

    @Override
    protected int getImplLayoutId() {
        return getLayoutId();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding follows super.onCreate, so the views from the layout are found before initView
        // touches them.
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    public void initView() {
    }

    public void initData() {
    }

    public void initListener() {
    }

    public interface OnCommonListener {
        void onConfirm();

        void onCancel();
    }
}
