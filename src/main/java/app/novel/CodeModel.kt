/*
 * Backs chapter editing: it reads chapters, volumes and drafts, and creates, updates or deletes
 * drafts and chapters. Every method builds a request object and passes it with a bound NovelApi
 * method to create. The three write methods read images and words from the AttachmentDraftManager
 * singleton when they build the request, so that shared state must be filled before they run, and
 * they send whatever it holds at that moment.
 */
package app.novel

import com.dalratix.appnovel.server.NovelApi
import com.dalratix.appnovel.server.request.CreateDraftRequest
import com.dalratix.appnovel.server.request.DraftRequest
import com.dalratix.appnovel.server.request.UpdateChapterRequest
import com.dalratix.appnovel.server.request.UpdateDraftRequest
import com.dalratix.appnovel.server.result.ChapterResult
import com.dalratix.appnovel.server.result.DraftDetail
import com.dalratix.appnovel.server.result.DraftResult
import com.dalratix.appnovel.server.result.VolumeResult
import com.dalratix.appnovel.ui.contract.CodeContract
import com.dalratix.libservice.server.impl.bean.NullResult
import com.dalratix.libservice.server.request.BookRequest
import com.dalratix.libservice.server.request.ChapterRequest

import io.reactivex.rxjava3.core.Observable

import app.draft.AttachmentDraftManager

class CodeModel : CodeContract.IModel {

    /**
     * A chapter is read by its id alone through ChapterRequest, and the id is passed on even when
     * it is null.
     */
    override fun chapterDetail(chapterId: String?): Observable<ChapterResult>? {
        return create(ChapterRequest(chapterId), api(NovelApi::class.java)::chapterDetail)
    }

    override fun createDraft(
        volumeId: String?,
        bookId: String?,
        chapterName: String?,
        content: String?
    ): Observable<DraftResult>? {
        // The constant "1" sits in the same position as in updateCraft, and images and words are
        // read through two separate getInstance calls as the request is built.
        return create(
            CreateDraftRequest(
                volumeId,
                bookId,
                chapterName,
                content,
                "1",
                AttachmentDraftManager.getInstance().images,
                AttachmentDraftManager.getInstance().words
            ),
            api(NovelApi::class.java)::createDraft
        )
    }

    override fun updateCraft(
        draftId: String?,
        volumeId: String?,
        bookId: String?,
        chapterName: String?,
        content: String?
    ): Observable<DraftResult>? {
        // Sends the same payload as createDraft plus draftId, so images and words must be
        // current in AttachmentDraftManager before calling.
        return create(
            UpdateDraftRequest(
                draftId,
                volumeId,
                bookId,
                chapterName,
                content,
                "1",
                AttachmentDraftManager.getInstance().images,
                AttachmentDraftManager.getInstance().words
            ),
            api(NovelApi::class.java)::updateDraft
        )
    }

    override fun updateChapter(
        chapterId: String?,
        chapterName: String?,
        content: String?
    ): Observable<NullResult>? {
        // The chapter update sends no bookId, only the chapter name, the content and the
        // manager's images and words.
        return create(
            UpdateChapterRequest(
                chapterId,
                chapterName,
                content,
                AttachmentDraftManager.getInstance().images,
                AttachmentDraftManager.getInstance().words
            ),
            api(NovelApi::class.java)::updateChapter
        )
    }

    /**
     * deleteDraft and getDraftDetail build the same DraftRequest from the id and differ only in
     * the NovelApi method they bind, deleteCraft or getDraftDetail.
     */
    override fun deleteDraft(id: String?): Observable<NullResult>? {
        return create(DraftRequest(id), api(NovelApi::class.java)::deleteCraft)
    }

    /**
     * Volumes are looked up by book through a BookRequest, the same request type NovelModel uses
     * for rec.
     */
    override fun getVolumes(bookId: String?): Observable<VolumeResult>? {
        return create(BookRequest(bookId), api(NovelApi::class.java)::getVolumes)
    }

    override fun getDraftDetail(id: String?): Observable<DraftDetail>? {
        return create(DraftRequest(id), api(NovelApi::class.java)::getDraftDetail)
    }
}
