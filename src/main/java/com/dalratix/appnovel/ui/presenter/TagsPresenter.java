/*
 * Fetches the book tag list through a TagsContract.IModel and shows it on the TagsContract.IView.
 */
package com.dalratix.appnovel.ui.presenter;

import com.dalratix.appnovel.server.result.TagResult;
import com.dalratix.appnovel.ui.contract.TagsContract;
import com.dalratix.libbase.base.presenter.RxPresenter;

import io.reactivex.rxjava3.functions.Consumer;

import app.novel.TagsModel;

public class TagsPresenter extends RxPresenter<TagsContract.IView, TagsContract.IModel> {

    public TagsPresenter(TagsContract.IView view) {
        this(view, new TagsModel());
    }

    public TagsPresenter(TagsContract.IView view, TagsContract.IModel model) {
        super(view, model);
    }

    public void loadTags() {
        // The model is always called with the fixed argument 1, and since loadTags takes no
        // parameters, callers cannot request another value.
        getModel().getTags(1)
                .compose(bindToLifecycle())
                .subscribe(new Consumer<TagResult>() {
                    @Override
                    public void accept(TagResult result) throws Throwable {
                        // A null result or null tag list yields no callback, while a failure
                        // reaches onError with its message.
                        if (result != null && result.getBookTagList() != null) {
                            getView().onTags(result.getBookTagList());
                        }
                    }
                }, this::onLoadTagsError);
    }

    private void onLoadTagsError(Throwable e) throws Throwable {
        getView().onError(e.getMessage());
    }
}
