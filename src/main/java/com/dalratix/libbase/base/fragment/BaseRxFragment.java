/*
 * Inflates the layout from getLayoutId and binds annotated fields to it. When the view is created,
 * it calls initImmersionBar and then initView. The binding is released in onDestroyView, so bound
 * fields are valid only between these two points.
 */
package com.dalratix.libbase.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.trello.rxlifecycle4.components.support.RxFragment;

/**
 * 基类Fragment：加载布局、绑定控件，再依次调用初始化方法
 */
public abstract class BaseRxFragment extends RxFragment {
    protected final String tag = getClass().getSimpleName();
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initImmersionBar();
        initView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder stays null if onCreateView never ran, so unbinding is skipped then.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @LayoutRes
    protected abstract int getLayoutId();

    protected void initView() {
    }

    protected void initImmersionBar() {
    }
}
