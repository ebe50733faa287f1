/*
 * In onCreate it builds the presenter from the subclass's first type argument, then forwards
 * start, stop and destroy to it. Once the view exists it runs setListeners, initListener,
 * setupContent and setupRefresh in that order. It then subscribes to the default EventBus if
 * isRegisterEvent is true, and calls initData last. getPresenter returns null before onCreate.
 */
package com.dalratix.libbase.base.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalratix.libbase.base.interfaces.IBasePresenter;
import com.dalratix.libbase.base.interfaces.IBaseView;

import event.EventMessage;
import generics.GenericTypes;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 持有Presenter的Fragment基类
 *
 * @param <P> MVP模型中的Presenter
 */
public abstract class BasePresenterFragment<P extends IBasePresenter> extends BaseRxFragment {
    private P presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A subclass must also implement IBaseView, or creation fails here before any presenter is
        // built.
        if (!(this instanceof IBaseView)) {
            throw new IllegalStateException("没有实现IView接口！");
        }
        // GenericTypes creates the object for type argument 0, given this fragment; the unchecked
        // cast relies on it being P.
        presenter = (P) GenericTypes.getTypeArgument(getClass(), 0, this);
        presenter.onCreate();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setListeners();
        initListener();
        setupContent();
        setupRefresh();
        // The isRegistered guard prevents the error EventBus raises when the same subscriber
        // registers twice.
        if (isRegisterEvent() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Runs after registration, so events posted while loading data still reach onEvent.
        initData();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.onStop();
    }

    @Override
    public void onDestroyView() {
        // Unregistration depends on the same flag, so isRegisterEvent must return the same value
        // for the fragment's whole life.
        if (isRegisterEvent()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    public final P getPresenter() {
        return presenter;
    }

    protected void initData() {
    }

    protected void initListener() {
    }

    protected void setListeners() {
    }

    protected void setupContent() {
    }

    protected void setupRefresh() {
    }

    /**
     * 返回true则接收EventBus事件（onEvent）
     */
    protected boolean isRegisterEvent() {
        return false;
    }

    protected void onEvent(EventMessage event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventMessage event) {
        // Delivered on the main thread; null events are dropped before reaching onEvent.
        if (event != null) {
            onEvent(event);
        }
    }
}
