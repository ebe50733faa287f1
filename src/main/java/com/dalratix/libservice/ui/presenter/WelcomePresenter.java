/*
 * Checks the stored login when the welcome screen opens. checkAuthor asks the model for the
 * account and clears the UserSession token when the account is missing or the server returns the
 * token error code. It then calls onLogin, so the view moves on whether or not the token was kept.
 */
package com.dalratix.libservice.ui.presenter;

import app.error.ErrorCodeException;

import com.dalratix.libbase.base.presenter.RxPresenter;
import com.dalratix.libservice.server.entity.result.AccountResult;
import com.dalratix.libservice.server.impl.ServerConstants;
import com.dalratix.libservice.ui.contract.WelcomeContract;

import app.account.model.WelcomeModel;
import app.state.UserSession;

public class WelcomePresenter extends RxPresenter<WelcomeContract.IView, WelcomeContract.IModel> {

    public WelcomePresenter(WelcomeContract.IView view, WelcomeContract.IModel model) {
        super(view, model);
    }

    public WelcomePresenter(WelcomeContract.IView view) {
        this(view, new WelcomeModel());
    }


    public void checkAuthor() {
        getModel().getAuthor()
                .compose(bindToLifecycle())
                .subscribe(this::handleAuthor, this::handleAuthorError);
    }

    private void handleAuthor(AccountResult accountResult) throws Throwable {
        // A null result triggers nothing, not even onLogin. A non-null result without an account
        // clears the token first, so the view's onLogin handler sees an empty token.
        if (accountResult != null) {
            if (accountResult.getAccount() == null) {
                UserSession.getInstance().setToken("");
            }
            getView().onLogin();
        }
    }


    // 错误码 512：清除 token 后继续；其他错误保留 token 继续
    private void handleAuthorError(Throwable throwable) throws Throwable {
        // Only an ErrorCodeException whose code equals ServerConstants.ERROR_CODE_TOKEN clears the
        // token; other exception types keep it. onLogin below runs after any error, so a failure
        // still gives the view a callback.
        if (throwable instanceof ErrorCodeException) {
            if (((ErrorCodeException) throwable).getErrorCode() == ServerConstants.ERROR_CODE_TOKEN) {
                UserSession.getInstance().setToken("");
            }

        }
        getView().onLogin();
    }

}
