/*
 * Sends verification codes for the forgotten-password flow, by email through sendForgetMailCode or
 * by phone through sendForgetPhoneCode. Both paths share the same view callbacks: onCode on
 * success and onError with the throwable's message on failure. The callback therefore does not say
 * which channel produced it.
 */
package com.dalratix.libservice.ui.presenter;

import com.dalratix.libbase.base.presenter.RxPresenter;
import com.dalratix.libservice.server.impl.bean.NullResult;
import com.dalratix.libservice.ui.contract.ForgetContract;

import io.reactivex.rxjava3.functions.Consumer;

import app.account.model.ForgetModel;

public class ForgetPresenter extends RxPresenter<ForgetContract.IView, ForgetContract.IModel> {

    public ForgetPresenter(ForgetContract.IView view, ForgetContract.IModel model) {
        super(view, model);
    }

    public ForgetPresenter(ForgetContract.IView view) {
        this(view, new ForgetModel());
    }


    public void sendForgetMailCode(String email) {
        // Only the address is passed here; the bind screen's getMailCode also takes a type string.
        getModel().getMailCode(email)
                .compose(bindToLifecycle())
                .subscribe(new Consumer<NullResult>() {
                    @Override
                    public void accept(NullResult nullResult) throws Throwable {
                        getView().onCode();
                    }
                }, this::sendForgetMailCodeError);
    }

    private void sendForgetMailCodeError(Throwable throwable) throws Throwable {
        getView().onError(throwable.getMessage());
    }

    public void sendForgetPhoneCode(String phone) {
        getModel().getPhoneCode(phone)
                .compose(bindToLifecycle())
                .subscribe(new Consumer<NullResult>() {
                    @Override
                    public void accept(NullResult nullResult) throws Throwable {
                        getView().onCode();
                    }
                }, this::sendForgetPhoneCodeError);
    }

    private void sendForgetPhoneCodeError(Throwable throwable) throws Throwable {
        // Same handling as the mail path; a throwable without a message reaches onError as null.
        getView().onError(throwable.getMessage());
    }


}
