/*
 * Fetches the category list for a book type and hands it to the view; failures are dropped without
 * notifying the view.
 */
package com.dalratix.appnovel.ui.presenter;

import com.dalratix.appnovel.server.result.ClassifyResult;
import com.dalratix.appnovel.ui.contract.ClassifyContract;
import com.dalratix.libbase.base.presenter.RxPresenter;

import io.reactivex.rxjava3.functions.Consumer;

import app.novel.ClassifyModel;

public class ClassifyPresenter extends RxPresenter<ClassifyContract.IView, ClassifyContract.IModel> {

    public ClassifyPresenter(ClassifyContract.IView view) {
        // Defaults to ClassifyModel; the second constructor takes any model.
        this(view, new ClassifyModel());
    }

    public ClassifyPresenter(ClassifyContract.IView view, ClassifyContract.IModel model) {
        super(view, model);
    }

    public void loadClassify(String bookType) {
        getModel().getClassify(bookType)
                .compose(bindToLifecycle())
                .subscribe(new Consumer<ClassifyResult>() {
                    @Override
                    public void accept(ClassifyResult result) throws Throwable {
                        // A missing result or list leaves the view untouched rather than passing
                        // null or an empty list.
                        if (result == null || result.getClassifyList() == null) {
                            return;
                        }
                        getView().onClassify(result.getClassifyList());
                    }
                }, ClassifyPresenter::ignoreClassifyError);
    }

    /**
     * On failure the view gets neither onClassify nor any error callback.
     */
    private static void ignoreClassifyError(Throwable e) throws Throwable {
        // errors are ignored
    }

}
