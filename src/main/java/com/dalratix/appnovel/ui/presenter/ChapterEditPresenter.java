/*
 * Drives the chapter editor screen by turning each user action into one request on a
 * CodeContract.IModel and reporting the outcome to a CodeContract.IView. Every public method
 * follows the same path. It calls the model, composes the stream with bindToLifecycle() from
 * RxPresenter, then subscribes with a success consumer that calls a view callback and a private
 * handler that forwards the error message. Draft creation and draft updates report failures
 * through onCraftError, while the other requests use onError. Loading a chapter or a draft also
 * writes its image and word lists into the shared AttachmentDraftManager instance before the view
 * receives the content.
 */
package com.dalratix.appnovel.ui.presenter;

import com.dalratix.appnovel.server.result.ChapterResult;
import com.dalratix.appnovel.server.result.DraftDetail;
import com.dalratix.appnovel.server.result.DraftResult;
import com.dalratix.appnovel.server.result.VolumeResult;
import com.dalratix.appnovel.ui.contract.CodeContract;
import com.dalratix.libbase.base.presenter.RxPresenter;
import com.dalratix.libservice.server.impl.bean.NullResult;

import app.draft.AttachmentDraftManager;
import app.novel.CodeModel;

import io.reactivex.rxjava3.functions.Consumer;

public class ChapterEditPresenter extends RxPresenter<CodeContract.IView, CodeContract.IModel> {

    /**
     * Uses a new CodeModel as the model, while the two-argument constructor accepts any
     * CodeContract.IModel instead.
     */
    public ChapterEditPresenter(CodeContract.IView view) {
        this(view, new CodeModel());
    }

    public ChapterEditPresenter(CodeContract.IView view, CodeContract.IModel codeModel) {
        super(view, codeModel);
    }

    /**
     * Sends the edited name and HTML body for an existing chapter. The NullResult carries nothing,
     * so success is signalled only by onUpdate(), and failures go to onError rather than
     * onCraftError.
     */
    public void updateChapter(String chapterId, String chapterName, String htmlContent) {
        getModel().updateChapter(chapterId, chapterName, htmlContent)
                .compose(bindToLifecycle())
                .subscribe(new Consumer<NullResult>() {
                    @Override
                    public void accept(NullResult novelResult) throws Throwable {
                        getView().onUpdate();
                    }
                }, this::onUpdateChapterError);
    }

    /**
     * The volume id is sent to the model as a decimal string, so 12 becomes "12". On success the
     * view gets finishAfterSave, openRelease, two false flags and the returned draft id as a
     * string.
     */
    public void updateDraft(String draftId, int volumeId, String bookId, String chapterName, String content, boolean finishAfterSave, boolean openRelease) {
        getModel().updateCraft(draftId, String.valueOf(volumeId), bookId, chapterName, content)
                .compose(bindToLifecycle())
                .subscribe(new Consumer<DraftResult>() {
                    @Override
                    public void accept(DraftResult draftResult) throws Throwable {
                        // The two false flags sit in the openWords and openImages positions that
                        // createDraft fills, so an update never passes true for those two flags; a
                        // returned draft id of 42 reaches the view as "42".
                        getView().onCraftSucc(finishAfterSave, openRelease, false, false, String.valueOf(draftResult.getDraftId()));
                    }
                }, this::onUpdateDraftError);
    }

    /**
     * Fetches a published chapter's detail and hands its chapter object to onDraft, the same view
     * callback that loadDraft uses for unpublished drafts.
     */
    public void loadChapterDraft(String chapterId) {
        getModel().chapterDetail(chapterId)
                .compose(bindToLifecycle())
                .subscribe(new Consumer<ChapterResult>() {
                    @Override
                    public void accept(ChapterResult draft) throws Throwable {
                        // Attachments are stored only when a chapter is present, but onDraft is
                        // still called below, with null in that case, so the view must accept a
                        // null chapter.
                        if (draft.getChapter() != null) {
                            AttachmentDraftManager.getInstance().setImages(draft.getChapter().getImgList());
                            AttachmentDraftManager.getInstance().setWords(draft.getChapter().getWordList());
                        }
                        getView().onDraft(draft.getChapter());
                    }
                }, this::onLoadChapterError);
    }

    /**
     * Like most loaders here it forwards only getMessage(), which is null for a Throwable created
     * without a message.
     */
    private void onLoadVolumeError(Throwable e) throws Throwable {
        getView().onError(e.getMessage());
    }

    /**
     * Fetches every volume of the novel and scans the list for volumeId; nothing is reported when
     * the list is null, empty or has no matching entry.
     */
    public void loadVolumeById(String novelId, int volumeId) {
        getModel().getVolumes(novelId)
                .compose(bindToLifecycle())
                .subscribe(new Consumer<VolumeResult>() {
                    @Override
                    public void accept(VolumeResult volumeResult) throws Throwable {
                        if (volumeResult != null && volumeResult.getAppVolumeList() != null && !volumeResult.getAppVolumeList().isEmpty()) {
                            for (int i = 0; i < volumeResult.getAppVolumeList().size(); i++) {
                                // The loop does not stop at the first match: with volume ids [3,
                                // 5, 5] and volumeId 5, onLatestVolume is called twice, once per
                                // matching entry.
                                if (volumeResult.getAppVolumeList().get(i).getVolumeId() == volumeId) {
                                    getView().onLatestVolume(volumeResult.getAppVolumeList().get(i));
                                }
                            }
                        }
                    }
                }, this::onLoadVolumeError);
    }

    /**
     * Creates a new draft under the volume, sending volumeId 7 as "7". Here openRelease comes
     * before finishAfterSave, while onCraftSucc takes finishAfterSave first, so the two are
     * swapped back into the callback's order below.
     */
    public void createDraft(int volumeId, String bookId, String chapterName, String content, boolean openRelease, boolean finishAfterSave, boolean openWords, boolean openImages) {
        getModel().createDraft(String.valueOf(volumeId), bookId, chapterName, content)
                .compose(bindToLifecycle())
                .subscribe(new Consumer<DraftResult>() {
                    @Override
                    public void accept(DraftResult draftResult) throws Throwable {
                        // The returned draft id is turned into a string, so an id of 42 reaches
                        // the view as "42", the same form that updateDraft and deleteDraft take.
                        getView().onCraftSucc(finishAfterSave, openRelease, openWords, openImages, String.valueOf(draftResult.getDraftId()));
                    }
                }, this::onCreateDraftError);
    }

    /**
     * Deletes by id; success carries no data and is reported only through onDeleteSucc().
     */
    public void deleteDraft(String draftId) {
        getModel().deleteDraft(draftId)
                .compose(bindToLifecycle())
                .subscribe(new Consumer<NullResult>() {
                    @Override
                    public void accept(NullResult nullResult) throws Throwable {
                        getView().onDeleteSucc();
                    }
                }, this::onDeleteDraftError);
    }

    /**
     * Same flow as loadChapterDraft, but for an unpublished draft, reading getChapterDraft()
     * instead of getChapter().
     */
    public void loadDraft(String draftId) {
        getModel().getDraftDetail(draftId)
                .compose(bindToLifecycle())
                .subscribe(new Consumer<DraftDetail>() {
                    @Override
                    public void accept(DraftDetail draft) throws Throwable {
                        if (draft.getChapterDraft() != null) {
                            AttachmentDraftManager.getInstance().setImages(draft.getChapterDraft().getImgList());
                            AttachmentDraftManager.getInstance().setWords(draft.getChapterDraft().getWordList());
                        }
                        getView().onDraft(draft.getChapterDraft());
                    }
                }, this::onLoadDraftError);
    }

    /**
     * Reports the first entry of the volume list. Nothing is reported when the result or its list
     * is null, or when the list is empty.
     */
    public void loadLatestVolume(String novelId) {
        getModel().getVolumes(novelId)
                .compose(bindToLifecycle())
                .subscribe(new Consumer<VolumeResult>() {
                    @Override
                    public void accept(VolumeResult volumeResult) throws Throwable {
                        if (volumeResult != null && volumeResult.getAppVolumeList() != null && !volumeResult.getAppVolumeList().isEmpty()) {
                            getView().onLatestVolume(volumeResult.getAppVolumeList().get(0));
                        }
                    }
                }, this::onLoadVolumesError);
    }

    private void onUpdateChapterError(Throwable e) throws Throwable {
        getView().onError(e.getMessage());
    }

    /**
     * Draft save failures from updateDraft and createDraft go through onCraftError; every other
     * request in this class uses onError.
     */
    private void onUpdateDraftError(Throwable e) throws Throwable {
        getView().onCraftError(e.getMessage());
    }

    private void onLoadChapterError(Throwable e) throws Throwable {
        getView().onError(e.getMessage());
    }

    private void onCreateDraftError(Throwable e) throws Throwable {
        getView().onCraftError(e.getMessage());
    }

    private void onDeleteDraftError(Throwable e) throws Throwable {
        getView().onError(e.getMessage());
    }

    private void onLoadDraftError(Throwable e) throws Throwable {
        getView().onError(e.getMessage());
    }

    private void onLoadVolumesError(Throwable e) throws Throwable {
        getView().onError(e.getMessage());
    }

    /**
     * A plain save: finishAfterSave and openRelease are both false, so the view receives four false
     * flags.
     */
    public void saveDraft(String draftId, int volumeId, String bookId, String chapterName, String content) {
        updateDraft(draftId, volumeId, bookId, chapterName, content, false, false);
    }
}
