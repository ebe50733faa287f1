/*
 * Verifies the user through a code. sendValidCode asks the model to send a code over a channel
 * chosen by a flag. checkValidCode submits a type string and the entered code. Success calls
 * onCode and onValid respectively, and both failure paths report the throwable's message through
 * onError.
 */
package com.dalratix.libservice.ui.presenter;

import android.text.TextUtils;

import com.dalratix.libbase.base.presenter.RxPresenter;
import com.dalratix.libservice.server.impl.bean.NullResult;
import com.dalratix.libservice.ui.contract.ValidContract;

import io.reactivex.rxjava3.functions.Consumer;

import app.account.model.ValidModel;

public class ValidPresenter extends RxPresenter<ValidContract.IView, ValidContract.IModel> {

    public ValidPresenter(ValidContract.IView view, ValidContract.IModel model) {
        super(view, model);
    }

    public ValidPresenter(ValidContract.IView view) {
        this(view, new ValidModel());
    }

    public void sendValidCode(boolean isPhone) {
        // isPhone maps to the type string: true gives "1" and false gives "2". Passing that same
        // string to checkValidCode keeps the two steps paired.
        getModel().getValidCode(isPhone ? "1" : "2")
                .compose(bindToLifecycle())
                .subscribe(new Consumer<NullResult>() {
                    @Override
                    public void accept(NullResult nullResult) throws Throwable {
                        getView().onCode();
                    }
                }, this::sendCodeError);
    }

    public void checkValidCode(String type, String code) {
        getModel().valid(type, code)
                .compose(bindToLifecycle())
                .subscribe(new Consumer<NullResult>() {
                    @Override
                    public void accept(NullResult any) throws Throwable {
                        // onValid receives true only when type is exactly "1", the value
                        // sendValidCode uses when isPhone is true. Any other type, including null,
                        // gives false, since TextUtils.equals accepts null without throwing.
                        getView().onValid(TextUtils.equals("1", type));
                    }
                }, this::checkCodeError);
    }


    private void sendCodeError(Throwable throwable) throws Throwable {
        getView().onError(throwable.getMessage());
    }



    private void checkCodeError(Throwable throwable) throws Throwable {
        getView().onError(throwable.getMessage());
    }


}
