/*
 * Logs the user out. The server logout call runs first, and only if it succeeds is the session
 * token cleared in UserSession and onLogout called. If the call fails, the token stays in place
 * and the view receives only the error message.
 */
package com.dalratix.appuser.ui.presenter;

import com.dalratix.appuser.ui.contract.SettingsContract;
import com.dalratix.libbase.base.presenter.RxPresenter;
import com.dalratix.libservice.server.impl.bean.NullResult;

import io.reactivex.rxjava3.functions.Consumer;

import app.state.UserSession;

import model.SettingsModel;

public class SettingsPresenter extends RxPresenter<SettingsContract.IView, SettingsContract.IModel> {

    public SettingsPresenter(SettingsContract.IView viewer) {
        this(viewer, new SettingsModel());
    }
    public SettingsPresenter(SettingsContract.IView iView, SettingsContract.IModel iModel) {
        super(iView, iModel);
    }


    public void logout() {
        getModel().logout()
                .compose(bindToLifecycle())
                .subscribe(new Consumer<NullResult>() {
                    @Override
                    public void accept(NullResult nullResult) throws Throwable {
                        // The token is cleared before onLogout, so the view already sees a cleared
                        // session when it reacts.
                        UserSession.getInstance().clearToken();
                        getView().onLogout();
                    }
                }, this::onLogoutError);
    }

    private void onLogoutError(Throwable throwable) throws Throwable {
        getView().onError(throwable.getMessage());
    }
}
