/*
 * Four lifecycle callbacks a presenter receives: create, start, stop and destroy.
 */
package com.dalratix.libbase.base.interfaces;

/**
 * @description: presenter生命周期
 */
public interface IPresenterLifecycle {

    void onCreate();

    void onDestroy();

    void onStart();

    void onStop();
}
