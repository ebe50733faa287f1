/*
 * Fetches the author account from AccountModel's getAuthor stream and hands it to an
 * AccountContract view. The subscription is tied to the presenter's lifecycle through
 * bindToLifecycle. A null result or null account is dropped without any callback. Errors reach the
 * view only as their message text.
 */
package com.dalratix.appuser.ui.presenter;

import com.dalratix.appuser.ui.contract.AccountContract;
import com.dalratix.libbase.base.presenter.RxPresenter;
import com.dalratix.libservice.server.entity.result.AccountResult;

import io.reactivex.rxjava3.functions.Consumer;

import model.AccountModel;

public class AccountPresenter extends RxPresenter<AccountContract.IView, AccountContract.IModel> {

    /**
     * Uses a new AccountModel by default; the second constructor lets a different model be
     * supplied.
     */
    public AccountPresenter(AccountContract.IView viewer) {
        this(viewer, new AccountModel());
    }

    public AccountPresenter(AccountContract.IView iView, AccountContract.IModel iModel) {
        super(iView, iModel);
    }


    public void loadAuthor() {
        getModel().getAuthor()
                .compose(bindToLifecycle())
                .subscribe(new Consumer<AccountResult>() {
                    @Override
                    public void accept(AccountResult result) throws Throwable {
                        // When the result or account is null, the view gets neither onAuthor nor
                        // onError.
                        if (result != null && result.getAccount() != null) {
                            getView().onAuthor(result.getAccount());
                        }
                    }
                }, this::onAccountError);
    }

    private void onAccountError(Throwable throwable) throws Throwable {
        getView().onError(throwable.getMessage());
    }
}
