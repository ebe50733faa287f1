/*
 * Loads the current account's bank information and passes it to a BankContract view. The request
 * is keyed by UserSession's account id turned into a string, and the subscription is bound to the
 * presenter's lifecycle. An empty response produces no callback. A failure reaches the view as its
 * message through onError.
 */
package com.dalratix.appuser.ui.presenter;

import com.dalratix.appuser.server.result.BankResult;
import com.dalratix.appuser.ui.contract.BankContract;
import com.dalratix.libbase.base.presenter.RxPresenter;

import io.reactivex.rxjava3.functions.Consumer;

import app.state.UserSession;

import model.BankModel;

public class BankPresenter extends RxPresenter<BankContract.IView, BankContract.IModel> {

    /**
     * Uses a new BankModel unless a model is passed to the second constructor.
     */
    public BankPresenter(BankContract.IView viewer) {
        this(viewer, new BankModel());

    }

    public BankPresenter(BankContract.IView iView, BankContract.IModel iModel) {
        super(iView, iModel);
    }


    public void loadBankInfo() {
        // The account id is read from UserSession at call time, so it must be cached before this
        // runs.
        getModel().bankInfo(String.valueOf(UserSession.getInstance().getAccountId()))
                .compose(bindToLifecycle())
                .subscribe(new Consumer<BankResult>() {
                    @Override
                    public void accept(BankResult result) throws Throwable {
                        // For example, if the account id is 42, bankInfo receives "42", and
                        // onResult fires only if the reply has a non-null account.
                        if (result != null && result.getAccount() != null) {
                            getView().onResult(result.getAccount());
                        }
                    }
                }, this::onBankError);
    }

    private void onBankError(Throwable throwable) throws Throwable {
        getView().onError(throwable.getMessage());
    }
}
