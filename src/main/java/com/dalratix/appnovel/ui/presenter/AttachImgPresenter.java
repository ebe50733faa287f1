/*
 * Saves a chapter's text together with its image attachments, either into a draft or onto an
 * existing chapter, through the contract's model. Each method subscribes to the model call
 * composed with bindToLifecycle. On success it records the same attachment list in the
 * AttachmentDraftManager singleton and then calls onAttachSucc. On failure it passes the error
 * message to onError.
 */
package com.dalratix.appnovel.ui.presenter;

import com.dalratix.appnovel.server.entity.AttachImage;
import com.dalratix.appnovel.server.result.DraftResult;
import com.dalratix.appnovel.ui.contract.AttachImgContract;
import com.dalratix.libbase.base.presenter.RxPresenter;
import com.dalratix.libservice.server.impl.bean.NullResult;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;

import app.draft.AttachmentDraftManager;
import app.novel.AttachImgModel;

public class AttachImgPresenter extends RxPresenter<AttachImgContract.IView, AttachImgContract.IModel> {

    /**
     * Uses AttachImgModel by default; the two-argument constructor accepts any other model
     * implementation.
     */
    public AttachImgPresenter(AttachImgContract.IView view) {
        this(view, new AttachImgModel());
    }

    public AttachImgPresenter(AttachImgContract.IView view, AttachImgContract.IModel model) {
        super(view, model);
    }

    public void updateDraftAttach(String draftId, String volumeId, String bookId, String chapterTitle, String chapterContent, ArrayList<AttachImage> attachments) {
        getModel().updateCraft(draftId, volumeId, bookId, chapterTitle, chapterContent, attachments)
                .compose(bindToLifecycle())
                .subscribe(new Consumer<DraftResult>() {
                    @Override
                    public void accept(DraftResult result) throws Throwable {
                        // The singleton is updated only after the save succeeds, and the returned
                        // DraftResult itself is not read.
                        AttachmentDraftManager.getInstance().setImages(attachments);
                        getView().onAttachSucc();
                    }
                }, this::handleDraftAttachError);
    }

    private void handleDraftAttachError(Throwable e) throws Throwable {
        // getMessage can return null, so onError may receive null.
        getView().onError(e.getMessage());
    }

    public void updateChapterAttach(String chapterId, String title, String content, ArrayList<AttachImage> attachments) {
        getModel().updateChapter(chapterId, title, content, attachments)
                .compose(bindToLifecycle())
                .subscribe(new Consumer<NullResult>() {
                    @Override
                    public void accept(NullResult result) throws Throwable {
                        // Same local update as the draft path, so both save routes leave
                        // AttachmentDraftManager holding the list that was sent.
                        AttachmentDraftManager.getInstance().setImages(attachments);
                        getView().onAttachSucc();
                    }
                }, this::handleChapterAttachError);
    }

    private void handleChapterAttachError(Throwable e) throws Throwable {
        getView().onError(e.getMessage());
    }
}
