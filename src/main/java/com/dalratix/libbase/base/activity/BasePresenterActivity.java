/*
 * Adds an MVP presenter to the Rx activity base. In setup, the presenter is resolved from the
 * class's first type argument and sent onCreate. After that, onStart, onStop and onDestroy are
 * forwarded to it, each after the activity's own callback. The activity must implement IBaseView.
 * A centered XPopup loading dialog can be shown and dismissed.
 */
package com.dalratix.libbase.base.activity;

import com.dalratix.libbase.base.interfaces.IBasePresenter;
import com.dalratix.libbase.base.interfaces.IBaseView;
import com.dalratix.libbase.component.LoadingDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.animator.EmptyAnimator;
import com.lxj.xpopup.enums.PopupType;

import generics.GenericTypes;

/**
 * 持有Presenter的Activity基类
 *
 * @param <P> MVP模型中的Presenter
 */
public abstract class BasePresenterActivity<P extends IBasePresenter> extends BaseRxActivity {
    /**
     * This is null until setup() runs from onCreate, so lifecycle forwarding and getPresenter
     * depend on that call.
     */
    private P presenter;
    private LoadingDialog loadingDialog;

    @Override
    protected void setup() {
        super.setup();
        // The check runs after super.setup(), so view binding and any EventBus registration have
        // already happened when it throws.
        if (!(this instanceof IBaseView)) {
            throw new IllegalStateException("没有实现IView接口！");
        }
        // 获取绑定BasePresenter的实现类
        this.presenter = (P) GenericTypes.getTypeArgument(getClass(), 0, this);
        this.presenter.onCreate();
    }

    @Override
    public void onDestroy() {
        // super.onDestroy() runs first, so EventBus unregistration and the stack removal happen
        // before the presenter is told.
        super.onDestroy();
        this.presenter.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        this.presenter.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        this.presenter.onStop();
    }


    public void dismissLoading() {
        // Nothing happens if no dialog has been shown yet or the last one is already closed.
        if (loadingDialog != null && loadingDialog.isShow()) {
            loadingDialog.dismiss();
        }
    }

    public void showLoading() {
        // Each call replaces the reference, so dismissLoading acts only on the most recently shown
        // dialog.
        loadingDialog = new LoadingDialog(this);
        // The popup has no animation and no dimmed background, closes on an outside tap and is
        // destroyed when dismissed.
        new XPopup.Builder(this)
                .popupType(PopupType.Center)
                .customAnimator(new EmptyAnimator(loadingDialog))
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .hasShadowBg(false)
                .asCustom(loadingDialog)
                .show();
    }
    public void showLoading(String msg) {
        // This works like showLoading() but passes msg to the dialog.
        loadingDialog = new LoadingDialog(this,msg);
        new XPopup.Builder(this)
                .popupType(PopupType.Center)
                .customAnimator(new EmptyAnimator(loadingDialog))
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .hasShadowBg(false)
                .asCustom(loadingDialog)
                .show();
    }

    public final P getPresenter() {
        return presenter;
    }
}
