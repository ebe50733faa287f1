/*
 * Its layout id comes from getLayout rather than getLayoutId. On creation it binds annotated
 * views, then runs initView, setupContent, initData and initListener in that order.
 */
package com.dalratix.libbase.base.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.lxj.xpopup.impl.PartShadowPopupView;

/**
 * 依附于某个控件、在其下方展开的弹窗基类
 */
public abstract class BaseTopDialog extends PartShadowPopupView {

    public BaseTopDialog(@NonNull Context context) {
        super(context);
    }

    public abstract int getLayout();

    @Override
    protected int getImplLayoutId() {
        return getLayout();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding precedes the hooks so they can use the bound fields.
        ButterKnife.bind(this);
        initView();
        setupContent();
        initData();
        initListener();
    }

    protected void initView() {
    }

    protected void setupContent() {
    }

    protected void initData() {
    }

    protected void initListener() {
    }
}
