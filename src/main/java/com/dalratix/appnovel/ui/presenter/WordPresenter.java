/*
 * Saves a chapter's text together with its word attachments, either into a draft or onto an
 * existing chapter, the same way AttachImgPresenter handles images. On success each path stores
 * the same word list in the AttachmentDraftManager singleton and then calls onAttachSucc. On
 * failure the error message goes to onError.
 */
package com.dalratix.appnovel.ui.presenter;

import com.dalratix.appnovel.server.entity.AttachWord;
import com.dalratix.appnovel.server.result.DraftResult;
import com.dalratix.appnovel.ui.contract.WordContract;
import com.dalratix.libbase.base.presenter.RxPresenter;
import com.dalratix.libservice.server.impl.bean.NullResult;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;

import app.draft.AttachmentDraftManager;
import app.novel.WordModel;

public class WordPresenter extends RxPresenter<WordContract.IView, WordContract.IModel> {

    public WordPresenter(WordContract.IView view) {
        this(view, new WordModel());
    }

    public WordPresenter(WordContract.IView view, WordContract.IModel model) {
        super(view, model);
    }

    /**
     * words is sent to the model and, once the save succeeds, also kept locally; the returned
     * DraftResult is not read.
     */
    public void updateDraftWord(String draftId, String volumeId, String bookId, String chapterTitle, String chapterContent, ArrayList<AttachWord> words) {
        getModel().updateCraft(draftId, volumeId, bookId, chapterTitle, chapterContent, words)
                .compose(bindToLifecycle())
                .subscribe(new Consumer<DraftResult>() {
                    @Override
                    public void accept(DraftResult result) throws Throwable {
                        // setWords is reached only when the save succeeds; a failed request goes
                        // to the error handler instead.
                        AttachmentDraftManager.getInstance().setWords(words);
                        getView().onAttachSucc();
                    }
                }, this::handleDraftWordError);
    }

    private void handleDraftWordError(Throwable e) throws Throwable {
        getView().onError(e.getMessage());
    }

    public void updateChapterWord(String chapterId, String title, String content, ArrayList<AttachWord> words) {
        getModel().updateChapter(chapterId, title, content, words)
                .compose(bindToLifecycle())
                .subscribe(new Consumer<NullResult>() {
                    @Override
                    public void accept(NullResult result) throws Throwable {
                        // Same local update as the draft path, so either route leaves the manager
                        // holding the list that was sent.
                        AttachmentDraftManager.getInstance().setWords(words);
                        getView().onAttachSucc();
                    }
                }, this::handleChapterWordError);
    }

    private void handleChapterWordError(Throwable e) throws Throwable {
        getView().onError(e.getMessage());
    }
}
