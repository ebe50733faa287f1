/*
 * Runs phone login in two steps. sendLoginCode asks the model to send a code to the phone and
 * reports onCode or onCodeError. loginPhone then submits the phone and the code. A successful
 * login writes the token into the UserSession singleton before calling onLogin. Errors reach the
 * view as whole Throwable objects.
 */
package com.dalratix.libservice.ui.presenter;

import android.text.TextUtils;

import com.dalratix.libbase.base.presenter.RxPresenter;
import com.dalratix.libservice.server.entity.result.LoginResult;
import com.dalratix.libservice.server.impl.bean.NullResult;
import com.dalratix.libservice.ui.contract.LoginPhoneContract;

import io.reactivex.rxjava3.functions.Consumer;

import app.account.model.LoginPhoneModel;
import app.state.UserSession;

public class LoginPhonePresenter extends RxPresenter<LoginPhoneContract.IView, LoginPhoneContract.IModel> {


    public LoginPhonePresenter(LoginPhoneContract.IView view, LoginPhoneContract.IModel model) {
        super(view, model);
    }

    public LoginPhonePresenter(LoginPhoneContract.IView view) {
        this(view, new LoginPhoneModel());
    }


    /**
     * 获取登录的验证码
     */
    public void sendLoginCode(String phone) {
        // A fixed "2" is passed as getCode's second argument alongside the phone.
        getModel().getCode(phone, "2")
                .compose(bindToLifecycle())
                .subscribe(new Consumer<NullResult>() {
                    @Override
                    public void accept(NullResult nullResult) throws Throwable {
                        getView().onCode();
                    }
                }, this::sendLoginCodeError);
    }

    /**
     * 处理 获取登录的验证码 结果错误
     *
     * @param throwable
     * @throws Throwable
     */
    private void sendLoginCodeError(Throwable throwable) throws Throwable {
        getView().onCodeError(throwable);
    }


    /**
     * 操作-手机号验证码登录
     */
    public void loginPhone(String phone, String code) {
        getModel().loginPhone(phone, code)
                .compose(bindToLifecycle())
                .subscribe(new Consumer<LoginResult>() {
                    @Override
                    public void accept(LoginResult loginResult) throws Throwable {
                        // This check is stricter than the email login. Besides a non-null result
                        // and user info, the token must be non-empty; TextUtils.isEmpty treats
                        // null and "" alike, so neither overwrites the session. If any check
                        // fails, no view callback fires at all.
                        if (loginResult != null && loginResult.getUserInfo() != null && !TextUtils.isEmpty(loginResult.getUserInfo().getToken())) {
                            UserSession.getInstance().setToken(loginResult.getUserInfo().getToken());
                            getView().onLogin();
                        }
                    }
                }, this::loginPhoneError);
    }

    /**
     * 登录结果错误处理
     *
     * @param throwable
     * @throws Throwable
     */
    private void loginPhoneError(Throwable throwable) throws Throwable {
        getView().onError(throwable);
    }
}
