/*
 * Registers an account. The code-sending methods request a verification code by email or by phone.
 * register then submits the credentials with a registerType. When the LoginResult carries user
 * info, register stores its token in UserSession and calls onRegister. Code failures call the view
 * twice: first onError with the message, then onCodeError with no argument.
 */
package com.dalratix.libservice.ui.presenter;

import com.dalratix.libbase.base.presenter.RxPresenter;
import com.dalratix.libservice.server.entity.result.LoginResult;
import com.dalratix.libservice.server.impl.bean.NullResult;
import com.dalratix.libservice.ui.contract.RegisterContract;

import io.reactivex.rxjava3.functions.Consumer;

import app.account.model.RegisterModel;
import app.state.UserSession;

public class RegisterPresenter extends RxPresenter<RegisterContract.IView, RegisterContract.IModel> {

    public RegisterPresenter(RegisterContract.IView view, RegisterContract.IModel model) {
        super(view, model);
    }

    public RegisterPresenter(RegisterContract.IView view) {
        this(view, new RegisterModel());
    }


    public void sendRegisterMailCode(String email) {
        // The mail code request takes only the address, while the phone request below adds a fixed
        // type string.
        getModel().getMailCode(email)
                .compose(bindToLifecycle())
                .subscribe(new Consumer<NullResult>() {
                    @Override
                    public void accept(NullResult nullResult) throws Throwable {
                        getView().onCode();
                    }
                }, this::sendRegisterMailCodeError);
    }

    private void sendRegisterMailCodeError(Throwable throwable) throws Throwable {
        getView().onError(throwable.getMessage());
        // Runs after onError, so a view reacting to both sees the message first.
        getView().onCodeError();
    }

    public void sendRegisterPhoneCode(String phone) {
        // The phone code request passes a fixed "3" as getCode's second argument.
        getModel().getCode(phone, "3")
                .compose(bindToLifecycle())
                .subscribe(new Consumer<NullResult>() {
                    @Override
                    public void accept(NullResult nullResult) throws Throwable {
                        getView().onCode();
                    }
                }, this::sendRegisterPhoneCodeError);
    }

    private void sendRegisterPhoneCodeError(Throwable throwable) throws Throwable {
        getView().onError(throwable.getMessage());
        getView().onCodeError();
    }


    /**
     * 账号注册
     *
     * @param email
     * @param code
     * @param psw
     * @param confirmPsw
     */
    public void register(String email, String code, String psw, String confirmPsw, String registerType) {
        // The presenter neither compares psw with confirmPsw nor checks registerType; all five
        // values are forwarded as given.
        getModel().register(email, code, psw, confirmPsw, registerType)
                .compose(bindToLifecycle())
                .subscribe(new Consumer<LoginResult>() {
                    @Override
                    public void accept(LoginResult loginResult) throws Throwable {
                        // Without a result and user info, no token is stored, onRegister never
                        // fires and no error is reported either.
                        if (loginResult != null && loginResult.getUserInfo() != null) {
                            UserSession.getInstance().setToken(loginResult.getUserInfo().getToken());
                            getView().onRegister();
                        }
                    }
                }, this::registerError);
    }

    private void registerError(Throwable throwable) throws Throwable {
        getView().onError(throwable.getMessage());
    }
}
