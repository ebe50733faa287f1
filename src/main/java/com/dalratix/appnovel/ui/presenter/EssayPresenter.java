/*
 * Loads the essay list from the model and passes its data to the view, or the error message to
 * onError on failure.
 */
package com.dalratix.appnovel.ui.presenter;

import com.dalratix.appnovel.ui.contract.EssayContract;
import com.dalratix.libbase.base.presenter.RxPresenter;
import com.dalratix.libservice.server.impl.bean.ListResult;

import app.novel.EssayModel;

public class EssayPresenter extends RxPresenter<EssayContract.IView, EssayContract.IModel> {

    public EssayPresenter(EssayContract.IView view) {
        this(view, new EssayModel());
    }

    public EssayPresenter(EssayContract.IView view, EssayContract.IModel model) {
        super(view, model);
    }

    public void loadEssays() {
        getModel().essayList()
                .compose(bindToLifecycle())
                .subscribe(this::handleEssays, this::handleEssayError);
    }

    /**
     * Receives the raw ListResult; a null result or null data is skipped without any view
     * callback, while an empty list still reaches onEssays.
     */
    private void handleEssays(ListResult result) throws Throwable {
        if (result == null || result.getData() == null) {
            return;
        }
        getView().onEssays(result.getData());
    }

    private void handleEssayError(Throwable e) throws Throwable {
        getView().onError(e.getMessage());
    }
}
