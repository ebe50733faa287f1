/*
 * Presenter contract exposing its paired view and model alongside lifecycle callbacks.
 */
package com.dalratix.libbase.base.interfaces;

/**
 * @description: Presenter层接口
 */
public interface IBasePresenter<IV extends IBaseView, IM extends IBaseModel>  extends IPresenterLifecycle {
    IM getModel();
    IV getView();
}
