/*
 * Changes the password of the current account. updatePsw sends the old, new and confirmation
 * passwords to the model, then calls onUpdate on success or onError with the message on failure.
 */
package com.dalratix.libservice.ui.presenter;

import com.dalratix.libbase.base.presenter.RxPresenter;
import com.dalratix.libservice.server.impl.bean.NullResult;
import com.dalratix.libservice.ui.contract.ResetContract;

import io.reactivex.rxjava3.functions.Consumer;

import app.account.model.ResetModel;

public class ResetPresenter extends RxPresenter<ResetContract.IView, ResetContract.IModel> {

    public ResetPresenter(ResetContract.IView view, ResetContract.IModel model) {
        super(view, model);
    }

    public ResetPresenter(ResetContract.IView view) {
        this(view, new ResetModel());
    }

    public void updatePsw(String oldPsw, String newPsw, String confirmPsw) {
        // The three passwords are forwarded unchanged; no comparison of newPsw with confirmPsw
        // happens here.
        getModel().updatePsw(oldPsw, newPsw, confirmPsw)
                .subscribe(new Consumer<NullResult>() {
                    @Override
                    public void accept(NullResult nullResult) throws Throwable {
                        getView().onUpdate();
                    }
                }, this::updatePswError);
    }

    private void updatePswError(Throwable throwable) throws Throwable {
        // A throwable without a message reaches onError as null.
        getView().onError(throwable.getMessage());
    }
}
