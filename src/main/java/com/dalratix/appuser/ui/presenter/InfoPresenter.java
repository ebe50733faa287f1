/*
 * Updates the author's avatar and sex. After each successful request it copies the new value into
 * the Author cached in UserSession, then calls onUpdateSucc. Both requests are bound to the
 * presenter's lifecycle. On failure the cache is left unchanged and only the error message reaches
 * the view.
 */
package com.dalratix.appuser.ui.presenter;

import com.dalratix.appuser.ui.contract.InfoContract;
import com.dalratix.libbase.base.presenter.RxPresenter;
import com.dalratix.libservice.server.entity.user.Author;
import com.dalratix.libservice.server.impl.bean.NullResult;

import io.reactivex.rxjava3.functions.Consumer;

import app.state.UserSession;

import model.InfoModel;

public class InfoPresenter extends RxPresenter<InfoContract.IView, InfoContract.IModel> {

    /**
     * Passes a new InfoModel straight to the base constructor.
     */
    public InfoPresenter(InfoContract.IView viewer) {
        super(viewer, new InfoModel());
    }

    public InfoPresenter(InfoContract.IView iView, InfoContract.IModel iModel) {
        super(iView, iModel);
    }


    public void updatePhoto(String url) {
        getModel().updatePhoto(url)
                .compose(bindToLifecycle())
                .subscribe(new Consumer<NullResult>() {
                    @Override
                    public void accept(NullResult nullResult) throws Throwable {
                        // Only the photo field of the cached Author is replaced, and the object is
                        // written back through setAuthor.
                        Author cache = UserSession.getInstance().getAuthor();
                        cache.setPhoto(url);
                        UserSession.getInstance().setAuthor(cache);
                        getView().onUpdateSucc();
                    }
                }, this::onPhotoError);
    }

    private void onPhotoError(Throwable throwable) throws Throwable {
        getView().onError(throwable.getMessage());
    }

    public void updateSex(String sex) {
        // The sex value is sent through the model's updateAuthor call, and on success the same
        // string is stored as the cached sex.
        getModel().updateAuthor(sex)
                .compose(bindToLifecycle())
                .subscribe(new Consumer<NullResult>() {
                    @Override
                    public void accept(NullResult nullResult) throws Throwable {
                        Author cache = UserSession.getInstance().getAuthor();
                        cache.setSex(sex);
                        UserSession.getInstance().setAuthor(cache);
                        getView().onUpdateSucc();
                    }
                }, this::onSexError);
    }

    private void onSexError(Throwable throwable) throws Throwable {
        getView().onError(throwable.getMessage());
    }
}
