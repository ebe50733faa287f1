/*
 * Creates, loads and updates a novel through a CreateContract.IModel, reporting each outcome to a
 * CreateContract.IView. The same NovelFrame type carries the fields for both creation and update.
 * Every failure is sent to onError with the exception message.
 */
package com.dalratix.appnovel.ui.presenter;

import com.dalratix.appnovel.server.entity.NovelFrame;
import com.dalratix.appnovel.server.result.CreateResult;
import com.dalratix.appnovel.server.result.NovelResult;
import com.dalratix.appnovel.ui.contract.CreateContract;
import com.dalratix.libbase.base.presenter.RxPresenter;

import io.reactivex.rxjava3.functions.Consumer;

import app.novel.CreateNovelModel;

public class NovelCreatePresenter extends RxPresenter<CreateContract.IView, CreateContract.IModel> {
    public NovelCreatePresenter(CreateContract.IView view) {
        this(view, new CreateNovelModel());
    }

    public NovelCreatePresenter(CreateContract.IView view, CreateContract.IModel model) {
        super(view, model);
    }

    /**
     * On success the view receives the new book id from the response together with the name read
     * from the submitted frame, not from the response.
     */
    public void createNovel(NovelFrame frame) {
        getModel().createNovel(frame)
                .compose(bindToLifecycle())
                .subscribe(new Consumer<CreateResult>() {
                    @Override
                    public void accept(CreateResult novelResult) throws Throwable {
                        getView().onCreateSucc(novelResult.getBookId(), frame.getName());
                    }
                }, this::onCreateNovelError);
    }

    public void loadNovel(String novelId) {
        getModel().novelDetail(novelId)
                .compose(bindToLifecycle())
                .subscribe(new Consumer<NovelResult>() {
                    @Override
                    public void accept(NovelResult novelResult) throws Throwable {
                        // The book is shown only if the result carries one; otherwise the view
                        // gets no callback and no error.
                        if (novelResult != null && novelResult.getAppBook() != null) {
                            getView().onNovel(novelResult.getAppBook());
                        }
                    }
                }, this::onLoadNovelError);
    }

    public void updateNovel(NovelFrame novel) {
        // The CreateResult returned by an update is not read; the view is only told that the
        // update succeeded.
        getModel().update(novel)
                .compose(bindToLifecycle())
                .subscribe(new Consumer<CreateResult>() {
                    @Override
                    public void accept(CreateResult novelResult) throws Throwable {
                        getView().onUpdateSucc();
                    }
                }, this::onUpdateNovelError);
    }

    private void onCreateNovelError(Throwable e) throws Throwable {
        getView().onError(e.getMessage());
    }

    private void onLoadNovelError(Throwable e) throws Throwable {
        getView().onError(e.getMessage());
    }

    private void onUpdateNovelError(Throwable e) throws Throwable {
        getView().onError(e.getMessage());
    }
}
