/*
 * Loads the chapter list of a book through a PublishContract.IModel and passes the list's data, or
 * the error message, to the PublishContract.IView.
 */
package com.dalratix.appnovel.ui.presenter;

import com.dalratix.appnovel.ui.contract.PublishContract;
import com.dalratix.libbase.base.presenter.RxPresenter;
import com.dalratix.libservice.server.impl.bean.ListResult;

import app.novel.ChapterModel;

public class ChapterListPresenter extends RxPresenter<PublishContract.IView, PublishContract.IModel> {

    public ChapterListPresenter(PublishContract.IView view) {
        this(view, new ChapterModel());
    }

    public ChapterListPresenter(PublishContract.IView view, PublishContract.IModel chapterModel) {
        super(view, chapterModel);
    }

    public void loadChapters(String bookId) {
        getModel().getChapters(bookId)
                .compose(bindToLifecycle())
                .subscribe(this::onChaptersLoaded, this::onLoadChaptersError);
    }

    /**
     * Hands over result.getData() without a null check, so the view receives whatever the
     * ListResult holds, null included.
     */
    private void onChaptersLoaded(ListResult result) throws Throwable {
        getView().onResult(result.getData());
    }

    private void onLoadChaptersError(Throwable e) throws Throwable {
        getView().onError(e.getMessage());
    }
}
