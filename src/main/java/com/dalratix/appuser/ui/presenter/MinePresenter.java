/*
 * Loads the author account for MineFragment and keeps UserSession's cached Author in step with the
 * server. A non-null account is shown first and then stored through setAuthor. An empty result
 * changes neither the view nor the cache.
 */
package com.dalratix.appuser.ui.presenter;

import com.dalratix.appuser.ui.contract.MineContract;
import com.dalratix.libbase.base.presenter.RxPresenter;
import com.dalratix.libservice.server.entity.result.AccountResult;

import io.reactivex.rxjava3.functions.Consumer;

import app.state.UserSession;

import model.MineModel;

public class MinePresenter extends RxPresenter<MineContract.IView, MineContract.IModel> {

    public MinePresenter(MineContract.IView viewer) {
        this(viewer, new MineModel());
    }

    public MinePresenter(MineContract.IView iView, MineContract.IModel iModel) {
        super(iView, iModel);
    }


    public void loadAuthor() {
        getModel().getAuthor()
                .compose(bindToLifecycle())
                .subscribe(new Consumer<AccountResult>() {
                    @Override
                    public void accept(AccountResult result) throws Throwable {
                        if (result != null && result.getAccount() != null) {
                            getView().onAuthorResult(result.getAccount());
                            // Storing the fresh account here gives the read-modify-write updates
                            // in EditInfoPresenter and InfoPresenter an up-to-date Author to start
                            // from.
                            UserSession.getInstance().setAuthor(result.getAccount());
                        }
                    }
                }, this::onAuthorError);
    }

    /**
     * Passes the whole Throwable, where the other presenters pass only the message. MineFragment
     * reads the message itself.
     */
    private void onAuthorError(Throwable throwable) throws Throwable {
        getView().onError(throwable);
    }
}
