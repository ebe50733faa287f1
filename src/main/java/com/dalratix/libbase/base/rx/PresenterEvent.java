/*
 * Presenter lifecycle stages, emitted by RxPresenter and paired by RxLifecycleUtils.
 */
package com.dalratix.libbase.base.rx;

public enum PresenterEvent {
    CREATE,
    START,
    STOP,
    DESTROY,
}
