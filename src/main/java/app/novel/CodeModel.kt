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

/**
 * Images and words are not parameters here. Every create or update request reads them from the
 * shared AttachmentDraftManager singleton at call time.
 */
class CodeModel : CodeContract.IModel {

    override fun chapterDetail(input: String?): Observable<ChapterResult>? {
        return create(ChapterRequest(input), api(NovelApi::class.java)::chapterDetail)
    }

    override fun createDraft(
        bookId: String?,
        title: String?,
        description: String?,
        chapterContext: String?
    ): Observable<DraftResult>? {
        // Creating a draft sends a constant "1" with the content, and updateCraft sends the same
        // value.
        return create(
            CreateDraftRequest(
                bookId,
                title,
                description,
                chapterContext,
                "1",
                AttachmentDraftManager.getInstance().images,
                AttachmentDraftManager.getInstance().words
            ),
            api(NovelApi::class.java)::createDraft
        )
    }

    override fun updateCraft(
        bookId: String?,
        chapterId: String?,
        title: String?,
        description: String?,
        chapterContext: String?
    ): Observable<DraftResult>? {
        // Sends the same payload as createDraft plus chapterId, so images and words must be
        // current in AttachmentDraftManager before calling.
        return create(
            UpdateDraftRequest(
                bookId,
                chapterId,
                title,
                description,
                chapterContext,
                "1",
                AttachmentDraftManager.getInstance().images,
                AttachmentDraftManager.getInstance().words
            ),
            api(NovelApi::class.java)::updateDraft
        )
    }

    override fun updateChapter(
        chapterId: String?,
        title: String?,
        description: String?
    ): Observable<NullResult>? {
        // The chapter update sends neither bookId nor chapter text, only title, description and
        // the manager's images and words.
        return create(
            UpdateChapterRequest(
                chapterId,
                title,
                description,
                AttachmentDraftManager.getInstance().images,
                AttachmentDraftManager.getInstance().words
            ),
            api(NovelApi::class.java)::updateChapter
        )
    }

    override fun deleteDraft(id: String?): Observable<NullResult>? {
        // deleteDraft and getDraftDetail both wrap the ID in a DraftRequest, and id may be null.
        return create(DraftRequest(id), api(NovelApi::class.java)::deleteCraft)
    }

    override fun getVolumes(bookId: String?): Observable<VolumeResult>? {
        return create(BookRequest(bookId), api(NovelApi::class.java)::getVolumes)
    }

    override fun getDraftDetail(id: String?): Observable<DraftDetail>? {
        return create(DraftRequest(id), api(NovelApi::class.java)::getDraftDetail)
    }
}
