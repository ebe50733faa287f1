/*
 * Logs in with email and password. loginEmail gets a LoginResult from the model, stores its token
 * in the shared UserSession singleton, then calls onLogin. Failures reach onError as the
 * throwable's message.
 */
package com.dalratix.libservice.ui.presenter;

import com.dalratix.libbase.base.presenter.RxPresenter;
import com.dalratix.libservice.server.entity.result.LoginResult;
import com.dalratix.libservice.ui.contract.LoginMailContract;

import io.reactivex.rxjava3.functions.Consumer;

import app.account.model.LoginMailModel;
import app.state.UserSession;

public class LoginMailPresenter extends RxPresenter<LoginMailContract.IView, LoginMailContract.IModel> {

    public LoginMailPresenter(LoginMailContract.IView view, LoginMailContract.IModel model) {
        super(view, model);
    }

    public LoginMailPresenter(LoginMailContract.IView view) {
        this(view, new LoginMailModel());
    }

    /**
     * 账号登录
     *
     * @param email
     * @param psw
     */
    public void loginEmail(String email, String psw) {
        getModel().loginEmail(email, psw)
                .compose(bindToLifecycle())
                .subscribe(new Consumer<LoginResult>() {
                    @Override
                    public void accept(LoginResult loginResult) throws Throwable {
                        // Both the result and its user info must be non-null before anything
                        // happens. If either is null, the view gets neither onLogin nor onError.
                        // The token itself is not checked for emptiness here.
                        if (loginResult != null && loginResult.getUserInfo() != null) {
                            // The token is stored before onLogin, so code run by the view's
                            // handler already finds it in UserSession.
                            UserSession.getInstance().setToken(loginResult.getUserInfo().getToken());
                            getView().onLogin();
                        }
                    }
                }, this::loginEmailError);
    }

    private void loginEmailError(Throwable throwable) throws Throwable {
        getView().onError(throwable.getMessage());
    }
}
