/*
 * Handles password login and password resets for email and phone accounts. loginWithPsw stores the
 * returned token in UserSession and then calls onLogin. The two reset methods hand the identifier
 * and new password they were given back to the view with their success callback. Each failure
 * reaches onError as the throwable's message.
 */
package com.dalratix.libservice.ui.presenter;

import com.dalratix.libbase.base.presenter.RxPresenter;
import com.dalratix.libservice.server.entity.result.LoginResult;
import com.dalratix.libservice.server.impl.bean.NullResult;
import com.dalratix.libservice.ui.contract.PswContract;

import io.reactivex.rxjava3.functions.Consumer;

import app.account.model.PswModel;
import app.state.UserSession;

public class PswPresenter extends RxPresenter<PswContract.IView, PswContract.IModel> {

    public PswPresenter(PswContract.IView view, PswContract.IModel model) {
        super(view, model);
    }

    public PswPresenter(PswContract.IView view) {
        this(view, new PswModel());
    }

    public void loginWithPsw(String email, String psw) {
        getModel().loginEmail(email, psw)
                .compose(bindToLifecycle())
                .subscribe(new Consumer<LoginResult>() {
                    @Override
                    public void accept(LoginResult loginResult) throws Throwable {
                        // Only the token write is guarded. onLogin below runs for every emitted
                        // result, so a null result or null user info still calls onLogin, with the
                        // session token left as it was.
                        if (loginResult != null && loginResult.getUserInfo() != null) {
                            UserSession.getInstance().setToken(loginResult.getUserInfo().getToken());
                        }
                        getView().onLogin();
                    }
                }, this::loginWithPswError);
    }

    private void loginWithPswError(Throwable throwable) throws Throwable {
        getView().onError(throwable.getMessage());
    }


    /**
     * 重置 邮箱 密码
     */
    public void resetEmailPsw(String email, String code, String newPsw, String confirmPsw) {
        // The confirmation password is sent to the model but is not handed back to the view on
        // success.
        getModel().resetEmail(email, code, newPsw, confirmPsw)
                .compose(bindToLifecycle())
                .subscribe(new Consumer<NullResult>() {
                    @Override
                    public void accept(NullResult nullResult) throws Throwable {
                        // email and newPsw are captured from the method parameters by the
                        // anonymous Consumer, which Java allows because they are never reassigned.
                        getView().onResetMail(email, newPsw);
                    }
                }, this::resetEmailPswError);
    }

    private void resetEmailPswError(Throwable throwable) throws Throwable {
        getView().onError(throwable.getMessage());
    }


    /**
     * 重置 手机号 密码
     */
    public void resetPhonePsw(String phone, String code, String newPsw, String confirmPsw) {
        getModel().resetPhone(phone, code, newPsw, confirmPsw)
                .compose(bindToLifecycle())
                .subscribe(new Consumer<NullResult>() {
                    @Override
                    public void accept(NullResult nullResult) throws Throwable {
                        // As with the email reset, the view receives the phone and new password,
                        // not the confirmation.
                        getView().onResetPhone(phone, newPsw);
                    }
                }, this::resetPhonePswError);
    }

    private void resetPhonePswError(Throwable throwable) throws Throwable {
        getView().onError(throwable.getMessage());
    }
}
