/*
 * Drives phone binding the same way the email screen does. Requests come from the model and pass
 * through the lifecycle binding before the view is called back. Errors reach the view as the whole
 * Throwable rather than its message. A failure to send a code goes to onCodeError, while bind and
 * rebind failures go to onError.
 */
package com.dalratix.libservice.ui.presenter;

import com.dalratix.libbase.base.presenter.RxPresenter;
import com.dalratix.libservice.server.impl.bean.NullResult;
import com.dalratix.libservice.ui.contract.BindPhoneContract;

import io.reactivex.rxjava3.functions.Consumer;

import app.account.model.BindPhoneModel;

public class BindPhonePresenter extends RxPresenter<BindPhoneContract.IView, BindPhoneContract.IModel> {

    public BindPhonePresenter(BindPhoneContract.IView view, BindPhoneContract.IModel model) {
        super(view, model);
    }

    public BindPhonePresenter(BindPhoneContract.IView view) {
        // Supplies a new BindPhoneModel when only the view is given.
        this(view, new BindPhoneModel());
    }

    /**
     * 绑定 手机号
     *
     * @param phone
     * @param code
     */
    public void bindPhone(String phone, String code) {
        getModel().bindPhone(phone, code)
                .compose(bindToLifecycle())
                .subscribe(new Consumer<NullResult>() {
                    @Override
                    public void accept(NullResult nullResult) throws Throwable {
                        getView().onBindSucc();
                    }
                }, this::bindPhoneError);
    }

    private void bindPhoneError(Throwable throwable) throws Throwable {
        // Passes the Throwable itself, so the view can inspect its type or cause rather than only
        // a message.
        getView().onError(throwable);
    }

    /**
     * 发送手机验证码
     *
     * @param phone
     */
    public void sendPhoneCode(String phone) {
        getModel().getPhoneCode(phone)
                .compose(bindToLifecycle())
                .subscribe(new Consumer<NullResult>() {
                    @Override
                    public void accept(NullResult nullResult) throws Throwable {
                        getView().onCode();
                    }
                }, this::sendPhoneCodeError);
    }

    private void sendPhoneCodeError(Throwable throwable) throws Throwable {
        // Code-sending failures use onCodeError, kept apart from the onError used by bindPhone and
        // rebindPhone.
        getView().onCodeError(throwable);
    }


    /**
     * 更换手机号
     *
     * @param newPhone
     * @param code
     */
    public void rebindPhone(String newPhone, String code) {
        // A second bind succeeds through the same onBindSucc callback as a first bind.
        getModel().reBindPhone(newPhone, code)
                .compose(bindToLifecycle())
                .subscribe(new Consumer<NullResult>() {
                    @Override
                    public void accept(NullResult nullResult) throws Throwable {
                        getView().onBindSucc();
                    }
                }, this::rebindPhoneError);
    }

    private void rebindPhoneError(Throwable throwable) throws Throwable {
        getView().onError(throwable);
    }
}
