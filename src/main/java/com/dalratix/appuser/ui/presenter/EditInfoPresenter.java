/*
 * Edits single fields of the author profile: pen name, QQ, WeChat, address and notes. Each update
 * sends one value through EditInfoModel. Only after that call succeeds does it copy the value into
 * the Author cached in UserSession and call onUpdate, so a failed request leaves the cache
 * unchanged. judgeName checks whether a pen name is already taken. It either reports an error or
 * returns the name through onJudgeSucc, after which updateName can store it.
 */
package com.dalratix.appuser.ui.presenter;

import com.dalratix.appuser.server.result.JudgeResult;
import com.dalratix.appuser.ui.contract.EditInfoContract;
import com.dalratix.libbase.base.presenter.RxPresenter;
import com.dalratix.libservice.server.entity.user.Author;
import com.dalratix.libservice.server.impl.bean.NullResult;

import io.reactivex.rxjava3.functions.Consumer;

import app.state.UserSession;

import model.EditInfoModel;

public class EditInfoPresenter extends RxPresenter<EditInfoContract.IView, EditInfoContract.IModel> {

    public EditInfoPresenter(EditInfoContract.IView viewer) {
        this(viewer, new EditInfoModel());
    }

    public EditInfoPresenter(EditInfoContract.IView iView, EditInfoContract.IModel iModel) {
        super(iView, iModel);
    }


    /**
     * The name is captured by the success callback, so the cache gets exactly the value that was
     * sent.
     */
    public void updateName(String name) {
        getModel().updateName(name)
                .compose(bindToLifecycle())
                .subscribe(new Consumer<NullResult>() {
                    @Override
                    public void accept(NullResult nullResult) throws Throwable {
                        // Reads the cached Author, changes only the pen name, and writes the
                        // object back with setAuthor. All other cached fields keep their values.
                        Author cache = UserSession.getInstance().getAuthor();
                        cache.setPenName(name);
                        UserSession.getInstance().setAuthor(cache);
                        getView().onUpdate();
                    }
                }, this::onNameError);
    }

    private void onNameError(Throwable throwable) throws Throwable {
        getView().onError(throwable.getMessage());
    }

    /**
     * The lambda captures name so handleJudgeResult can give back the exact string that was
     * checked.
     */
    public void judgeName(String name) {
        getModel().judgeName(name).compose(bindToLifecycle())
                .subscribe(result -> handleJudgeResult(name, result), this::onJudgeError);
    }

    /**
     * When isExist is true, a fixed message goes through onError, the same channel as request
     * failures. Otherwise the name is passed to onJudgeSucc.
     */
    private void handleJudgeResult(String name, JudgeResult result) throws Throwable {
        if (result.isExist()) {
            getView().onError("笔名已存在");
        } else {
            getView().onJudgeSucc(name);
        }
    }

    private void onJudgeError(Throwable throwable) throws Throwable {
        getView().onError(throwable.getMessage());
    }

    /**
     * The model method is called updateQQ. On success only the cached qq field changes.
     */
    public void updateQq(String qq) {
        getModel().updateQQ(qq)
                .compose(bindToLifecycle())
                .subscribe(new Consumer<NullResult>() {
                    @Override
                    public void accept(NullResult nullResult) throws Throwable {
                        Author cache = UserSession.getInstance().getAuthor();
                        cache.setQq(qq);
                        UserSession.getInstance().setAuthor(cache);
                        getView().onUpdate();
                    }
                }, this::onQqError);
    }

    private void onQqError(Throwable throwable) throws Throwable {
        getView().onError(throwable.getMessage());
    }

    /**
     * Same pattern as updateQq, applied to the cached wechat field.
     */
    public void updateWechat(String wechat) {
        getModel().updateWechat(wechat)
                .compose(bindToLifecycle())
                .subscribe(new Consumer<NullResult>() {
                    @Override
                    public void accept(NullResult nullResult) throws Throwable {
                        Author cache = UserSession.getInstance().getAuthor();
                        cache.setWechat(wechat);
                        UserSession.getInstance().setAuthor(cache);
                        getView().onUpdate();
                    }
                }, this::onWechatError);
    }

    private void onWechatError(Throwable throwable) throws Throwable {
        getView().onError(throwable.getMessage());
    }

    /**
     * On success the address string is stored as it is in the cached Author.
     */
    public void updateAddress(String address) {
        getModel().updateAddress(address)
                .compose(bindToLifecycle())
                .subscribe(new Consumer<NullResult>() {
                    @Override
                    public void accept(NullResult nullResult) throws Throwable {
                        Author cache = UserSession.getInstance().getAuthor();
                        cache.setAddress(address);
                        UserSession.getInstance().setAuthor(cache);
                        getView().onUpdate();
                    }
                }, this::onAddressError);
    }

    private void onAddressError(Throwable throwable) throws Throwable {
        getView().onError(throwable.getMessage());
    }

    /**
     * The desc value is stored in the cached Author's notes field through setNotes.
     */
    public void updateDesc(String desc) {
        getModel().updateDesc(desc)
                .compose(bindToLifecycle())
                .subscribe(new Consumer<NullResult>() {
                    @Override
                    public void accept(NullResult nullResult) throws Throwable {
                        Author cache = UserSession.getInstance().getAuthor();
                        cache.setNotes(desc);
                        UserSession.getInstance().setAuthor(cache);
                        getView().onUpdate();
                    }
                }, this::onDescError);
    }

    private void onDescError(Throwable throwable) throws Throwable {
        getView().onError(throwable.getMessage());
    }
}
