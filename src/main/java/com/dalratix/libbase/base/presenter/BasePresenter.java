/*
 * Abstract presenter that holds the view and model given at construction and returns them through
 * final getters, with no setters, so subclasses cannot swap them. The lifecycle callbacks are
 * empty hooks marked to require super calls, so subclasses such as RxPresenter can add behaviour
 * to them.
 */
package com.dalratix.libbase.base.presenter;

import androidx.annotation.CallSuper;

import com.dalratix.libbase.base.interfaces.IBaseModel;
import com.dalratix.libbase.base.interfaces.IBasePresenter;
import com.dalratix.libbase.base.interfaces.IBaseView;

/**
 * @description: Presenter基类
 */

public abstract class BasePresenter<IV extends IBaseView, IM extends IBaseModel> implements IBasePresenter<IV, IM> {
    /**
     * Simple name of the concrete runtime subclass, not of BasePresenter.
     */
    protected final String tag = getClass().getSimpleName();

    private IV view;

    private IM model;

    public BasePresenter(IV view, IM model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public final IM getModel() {
        return model;
    }

    @Override
    public final IV getView() {
        return view;
    }

    @CallSuper
    @Override
    public void onCreate() {
    }

    @CallSuper
    @Override
    public void onDestroy() {
    }

    @CallSuper
    @Override
    public void onStart() {
    }

    @CallSuper
    @Override
    public void onStop() {
    }
}
