/*
 * Sends chapter and draft updates that carry attached images. Both methods first copy each image's
 * integer width and height into its width and height fields. They then build a request from their
 * arguments plus the word data held by the AttachmentDraftManager singleton, and pass it with a
 * bound NovelApi method to create. The image list comes from the caller, not from the manager.
 */
package app.novel

import com.dalratix.appnovel.server.NovelApi
import com.dalratix.appnovel.server.entity.AttachImage
import com.dalratix.appnovel.server.request.UpdateChapterRequest
import com.dalratix.appnovel.server.request.UpdateDraftRequest
import com.dalratix.appnovel.server.result.DraftResult
import com.dalratix.appnovel.ui.contract.AttachImgContract
import com.dalratix.libservice.server.impl.bean.NullResult

import io.reactivex.rxjava3.core.Observable

import java.util.ArrayList

import app.draft.AttachmentDraftManager

class AttachImgModel: AttachImgContract.IModel {
    override fun updateChapter(
        chapterId: String?,
        chapterName: String?,
        content: String?,
        webPics: ArrayList<AttachImage>?
    ): Observable<NullResult> {
        // The loop changes the caller's AttachImage objects in place and runs before the request
        // is built, so the list that is sent already holds the converted values; a null or empty
        // list is left untouched and passed on as it is.
        webPics?.takeIf { it.isNotEmpty() }?.forEach {
            // 把宽高转化为int
            it.width = it.widthInt
            it.height = it.heightInt
        }
        val request = UpdateChapterRequest(
            chapterId,
            chapterName,
            content,
            webPics,
            AttachmentDraftManager.getInstance().words
        )
        return create(request, api(NovelApi::class.java)::updateChapter)
    }

    override fun updateCraft(
        draftId: String?,
        volumeId: String?,
        bookId: String?,
        chapterName: String?,
        content: String?,
        webPics: ArrayList<AttachImage>?
    ): Observable<DraftResult> {
        webPics?.takeIf { it.isNotEmpty() }?.forEach {
            // 把宽高转化为int
            it.width = it.widthInt
            it.height = it.heightInt
        }
        // The draft request also carries content and a constant "1". webPics is sent as given,
        // even when null.
        return create(UpdateDraftRequest(
            draftId,
            volumeId,
            bookId,
            chapterName,
            content,
            "1",
            webPics,
            AttachmentDraftManager.getInstance().words
        ), api(NovelApi::class.java)::updateDraft)
    }
}
