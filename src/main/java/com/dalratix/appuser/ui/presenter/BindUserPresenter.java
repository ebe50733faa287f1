/*
 * Handles binding a reader account. loadBindInfo asks whether a binding exists, bindCode requests
 * a code for an id, and bindUser submits an oid together with a code. Each call subscribes to a
 * model stream bound to the presenter's lifecycle and maps the outcome to a BindUserContract view
 * callback. Failures pass their message to onError, and the code request also calls onCodeError.
 */
package com.dalratix.appuser.ui.presenter;

import android.text.TextUtils;

import com.dalratix.appuser.server.result.BindResult;
import com.dalratix.appuser.ui.contract.BindUserContract;
import com.dalratix.libbase.base.presenter.RxPresenter;
import com.dalratix.libservice.server.impl.bean.NullResult;

import io.reactivex.rxjava3.functions.Consumer;

import model.BindUserModel;

public class BindUserPresenter extends RxPresenter<BindUserContract.IView, BindUserContract.IModel> {

    public BindUserPresenter(BindUserContract.IView viewer) {
        this(viewer, new BindUserModel());
    }

    public BindUserPresenter(BindUserContract.IView iView, BindUserContract.IModel iModel) {
        super(iView, iModel);
    }


    public void loadBindInfo() {
        getModel().bindInfo()
                .compose(bindToLifecycle())
                .subscribe(new Consumer<BindResult>() {
                    @Override
                    public void accept(BindResult result) throws Throwable {
                        // TextUtils.isEmpty treats both null and "" as empty. A non-empty oid is
                        // reported through onBindInfo. A null result or an empty oid calls
                        // showBind instead.
                        if (result != null && !TextUtils.isEmpty(result.getOid())) {
                            getView().onBindInfo(result.getOid());
                        } else {
                            getView().showBind();
                        }
                    }
                }, this::onBindInfoError);
    }

    private void onBindInfoError(Throwable throwable) throws Throwable {
        getView().onError(throwable.getMessage());
    }

    /**
     * The NullResult body is ignored; any emitted item counts as a successful bind.
     */
    public void bindUser(String oid, String code) {
        getModel().bindUser(oid, code)
                .compose(bindToLifecycle())
                .subscribe(new Consumer<NullResult>() {
                    @Override
                    public void accept(NullResult nullResult) throws Throwable {
                        getView().onBind();
                    }
                }, this::onBindUserError);
    }

    private void onBindUserError(Throwable throwable) throws Throwable {
        getView().onError(throwable.getMessage());
    }

    /**
     * Success calls onCode with no data from the response.
     */
    public void bindCode(String id) {
        getModel().bindCode(id)
                .compose(bindToLifecycle())
                .subscribe(new Consumer<NullResult>() {
                    @Override
                    public void accept(NullResult nullResult) throws Throwable {
                        getView().onCode();
                    }
                }, this::onBindCodeError);
    }

    /**
     * A failed code request first reports the message and then also calls onCodeError, which gives
     * the view a separate signal for this case.
     */
    private void onBindCodeError(Throwable throwable) throws Throwable {
        getView().onError(throwable.getMessage());
        getView().onCodeError();
    }
}
