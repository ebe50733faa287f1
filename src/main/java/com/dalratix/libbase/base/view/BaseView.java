/*
 * RelativeLayout base that inflates a subclass layout and binds its fields with ButterKnife during
 * construction. Content, listener and data setup waits until the view first attaches to a window.
 * The initialized flag makes that setup run once, so detaching and reattaching never repeats it.
 */
package com.dalratix.libbase.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;

/**
 * @descripsion 封装的View，内容、监听器、数据只在首次附加到窗口时初始化一次
 */

public abstract class BaseView extends RelativeLayout {
    private boolean initialized;

    /**
     * 日志Tag
     */
    protected final String tag = getClass().getSimpleName();


    /**
     * 初始化view内容
     */
    protected abstract void setupContent();


    @LayoutRes
    protected abstract int getLayoutId();


    public BaseView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * 为view设置监听器
     */
    protected void setupListeners() {
    }

    /**
     * 为view加载数据
     */
    protected void loadData() {
    }

    /**
     * 初始化一次（内容、监听器、数据只加载一次）
     */
    private void initOnce() {
        // The flag is set before the hooks run, so a hook that throws still leaves the view marked
        // initialized and it is not retried.
        if (initialized) {
            return;
        }
        initialized = true;
        setupContent();
        setupListeners();
        loadData();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        initOnce();
    }

    public BaseView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // getLayoutId is called from the constructor, before subclass field initializers run, so
        // it must not depend on subclass fields.
        inflate(getContext(), getLayoutId(), this);
        bindViews();
    }

    @CallSuper
    protected void bindViews() {
        // Runs after inflation, so ButterKnife can find the inflated children.
        ButterKnife.bind(this);
    }


    public final boolean isInitialized() {
        return initialized;
    }

    protected void showToast(String msg){
        ToastUtils.showLong(msg);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }


}
