/*
 * Searches novels by keyword and page through NovelSearchModel by default. Each page's novels go
 * to the view, or the error message goes to onError.
 */
package com.dalratix.appnovel.ui.presenter;

import com.dalratix.appnovel.ui.contract.NovelAttachContract;
import com.dalratix.libbase.base.presenter.RxPresenter;
import com.dalratix.libservice.server.entity.novel.Novel;
import com.dalratix.libservice.server.impl.bean.ListResult;

import io.reactivex.rxjava3.functions.Consumer;

import app.novel.NovelSearchModel;

public class NovelAttachPresenter extends RxPresenter<NovelAttachContract.IView, NovelAttachContract.IModel> {

    public NovelAttachPresenter(NovelAttachContract.IView view) {
        this(view, new NovelSearchModel());
    }

    public NovelAttachPresenter(NovelAttachContract.IView view, NovelAttachContract.IModel model) {
        super(view, model);
    }

    /**
     * page goes straight to the model; no paging state or accumulated results are kept here.
     */
    public void searchNovels(String key, int page) {
        getModel().searchNovel(key, page)
                .compose(bindToLifecycle())
                .subscribe(new Consumer<ListResult<Novel>>() {
                    @Override
                    public void accept(ListResult<Novel> result) throws Throwable {
                        // Only a null result is filtered; getData is forwarded as is, so onNovels
                        // must handle a null or empty list.
                        if (result == null) {
                            return;
                        }
                        getView().onNovels(result.getData());
                    }
                }, this::handleSearchError);
    }

    private void handleSearchError(Throwable e) throws Throwable {
        getView().onError(e.getMessage());
    }
}
