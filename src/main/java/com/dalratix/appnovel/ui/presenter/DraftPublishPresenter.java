/*
 * Loads a saved draft for the release screen and publishes it, with an optional schedule time,
 * through a ReleaseContract.IModel. The detail reaches onDraft only when both the result and its
 * chapterDraft are present. Publishing captures scheduleTime in the success lambda, so
 * onPublishDraftSuccess can tell the view whether a schedule time was given. Both requests send
 * failures to onError.
 */
package com.dalratix.appnovel.ui.presenter;

import android.text.TextUtils;

import com.dalratix.appnovel.server.result.DraftDetail;
import com.dalratix.appnovel.server.result.DraftResult;
import com.dalratix.appnovel.ui.contract.ReleaseContract;
import com.dalratix.libbase.base.presenter.RxPresenter;

import io.reactivex.rxjava3.functions.Consumer;

import app.novel.ReleaseModel;

public class DraftPublishPresenter extends RxPresenter<ReleaseContract.IView, ReleaseContract.IModel> {

    public DraftPublishPresenter(ReleaseContract.IView view) {
        this(view, new ReleaseModel());
    }

    public DraftPublishPresenter(ReleaseContract.IView view, ReleaseContract.IModel draftModel) {
        super(view, draftModel);
    }

    public void loadDraftDetail(String draftId) {
        getModel().getDraft(draftId)
                .compose(bindToLifecycle())
                .subscribe(new Consumer<DraftDetail>() {
                    @Override
                    public void accept(DraftDetail detail) throws Throwable {
                        if (detail != null && detail.getChapterDraft() != null) {
                            getView().onDraft(detail.getChapterDraft());
                        }
                    }
                }, this::onLoadDraftDetailError);
    }

    public void publishDraft(String draftId, int volumeId, String bookId, String chapterTitle, String content, String scheduleTime) {
        // volumeId is sent as a decimal string, so 3 becomes "3", and scheduleTime is passed to
        // the model unchanged, including when it is null or empty.
        getModel().publish(draftId, String.valueOf(volumeId), bookId, chapterTitle, content, scheduleTime)
                .compose(bindToLifecycle())
                .subscribe(result -> DraftPublishPresenter.this.onPublishDraftSuccess(scheduleTime, result), this::onPublishDraftError);
    }

    private void onLoadDraftDetailError(Throwable e) throws Throwable {
        getView().onError(e.getMessage());
    }

    /**
     * The flag is true when scheduleTime is null or empty. The DraftResult is not read.
     */
    private void onPublishDraftSuccess(String scheduleTime, DraftResult result) throws Throwable {
        getView().onPublishSucc(TextUtils.isEmpty(scheduleTime));
    }

    private void onPublishDraftError(Throwable e) throws Throwable {
        getView().onError(e.getMessage());
    }
}
