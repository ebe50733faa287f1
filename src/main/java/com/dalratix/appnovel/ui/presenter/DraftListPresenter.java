/*
 * Fetches one page of drafts for a book through a DraftContract.IModel and forwards the draft list
 * to the DraftContract.IView, or the error message to onListError.
 */
package com.dalratix.appnovel.ui.presenter;

import com.dalratix.appnovel.server.result.DraftListResult;
import com.dalratix.appnovel.ui.contract.DraftContract;
import com.dalratix.libbase.base.presenter.RxPresenter;

import io.reactivex.rxjava3.functions.Consumer;

import app.novel.DraftModel;

public class DraftListPresenter extends RxPresenter<DraftContract.IView, DraftContract.IModel> {

    public DraftListPresenter(DraftContract.IView view) {
        this(view, new DraftModel());
    }

    public DraftListPresenter(DraftContract.IView view, DraftContract.IModel model) {
        super(view, model);
    }

    public void loadDrafts(String bookId, int page) {
        getModel().getDrafts(bookId, page)
                .compose(bindToLifecycle())
                .subscribe(new Consumer<DraftListResult>() {
                    @Override
                    public void accept(DraftListResult result) throws Throwable {
                        // When getDraftListaft() is null the view gets no callback, so it is
                        // neither given a list nor told of an error for that page.
                        if (result.getDraftListaft() != null) {
                            getView().onList(result.getDraftListaft());
                        }
                    }
                }, this::onLoadDraftsError);
    }

    private void onLoadDraftsError(Throwable e) throws Throwable {
        getView().onListError(e.getMessage());
    }
}
