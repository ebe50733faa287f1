/*
 * Presents the email-binding screen: each public method gets a request observable from the model,
 * passes it through RxPresenter's lifecycle binding, and forwards the outcome to the view.
 * bindEmail and resetEmail both report success through onBindSucc, while sendMailCode reports
 * onCode. All three failure paths pass only the throwable's message to onError. The presenter
 * keeps no state beyond the view and model held by RxPresenter.
 */
package com.dalratix.libservice.ui.presenter;

import com.dalratix.libbase.base.presenter.RxPresenter;
import com.dalratix.libservice.server.impl.bean.NullResult;
import com.dalratix.libservice.ui.contract.BindEmailContract;

import io.reactivex.rxjava3.functions.Consumer;

import app.account.model.BindEmailModel;

public class BindEmailPresenter extends RxPresenter<BindEmailContract.IView, BindEmailContract.IModel> {

    public BindEmailPresenter(BindEmailContract.IView view, BindEmailContract.IModel model) {
        super(view, model);
    }

    /**
     * Supplies a new BindEmailModel, so callers need only the view; the two-argument constructor
     * takes any other IModel instead.
     */
    public BindEmailPresenter(BindEmailContract.IView view) {
        this(view, new BindEmailModel());
    }


    /**
     * 绑定 邮箱
     *
     * @param email
     * @param code
     * @param psw     密码
     * @param confirm 确认密码
     */
    public void bindEmail(String email, String code, String psw, String confirm) {
        // The password and its confirmation are forwarded as given; the presenter does not compare
        // them.
        getModel().bindEmail(email, code, psw, confirm)
                .compose(bindToLifecycle())
                .subscribe(new Consumer<NullResult>() {
                    @Override
                    public void accept(NullResult nullResult) throws Throwable {
                        getView().onBindSucc();
                    }
                }, this::bindEmailError);
    }

    private void bindEmailError(Throwable throwable) throws Throwable {
        // getMessage returns null for an exception built without a message, and onError then
        // receives null.
        getView().onError(throwable.getMessage());
    }

    /**
     * 发送 邮箱 验证码
     *
     * @param email
     * @param type
     */
    public void sendMailCode(String email, String type) {
        getModel().getMailCode(email, type)
                .compose(bindToLifecycle())
                .subscribe(new Consumer<NullResult>() {
                    @Override
                    public void accept(NullResult nullResult) throws Throwable {
                        getView().onCode();
                    }
                }, this::sendMailCodeError);
    }

    private void sendMailCodeError(Throwable throwable) throws Throwable {
        getView().onError(throwable.getMessage());
    }


    /**
     * 更换 邮箱
     *
     * @param email
     * @param code
     */
    public void resetEmail(String email, String code) {
        // Replacing the email reuses onBindSucc below, so the callback alone does not tell the
        // view whether a bind or a replace finished.
        getModel().resetEmail(email, code)
                .compose(bindToLifecycle())
                .subscribe(new Consumer<NullResult>() {
                    @Override
                    public void accept(NullResult nullResult) throws Throwable {
                        getView().onBindSucc();
                    }
                }, this::resetEmailError);
    }

    private void resetEmailError(Throwable throwable) throws Throwable {
        getView().onError(throwable.getMessage());
    }
}
