/*
 * Saves edited chapter text, either as an update to a draft or as an update to an existing
 * chapter. Both methods send the images held by the AttachmentDraftManager singleton at the moment
 * of the call, along with the attachWords list from the caller. Each request goes to create with a
 * lambda that forwards the params to updateDraft or updateChapter.
 */
package app.novel

import app.draft.AttachmentDraftManager
import com.dalratix.appnovel.server.NovelApi
import com.dalratix.appnovel.server.entity.AttachWord
import com.dalratix.appnovel.server.request.UpdateChapterRequest
import com.dalratix.appnovel.server.request.UpdateDraftRequest
import com.dalratix.appnovel.server.result.DraftResult
import com.dalratix.appnovel.ui.contract.WordContract
import com.dalratix.libservice.server.impl.bean.NullResult
import io.reactivex.rxjava3.core.Observable
import java.util.ArrayList

/**
 * 正文编辑
 *
 */
class WordModel : WordContract.IModel {


    /**
     * 修改草稿
     */
    override fun updateCraft(draftId: String?, volumeId: String?, bookId: String?, chapterName: String?, content: String?,
                             attachWords: ArrayList<AttachWord>?): Observable<DraftResult> {
        // sourceType is fixed to "1". Images come from AttachmentDraftManager, while the
        // attachWords passed in go into wordList.
        val request = UpdateDraftRequest(draftId, volumeId, bookId, chapterName, content, "1",
                AttachmentDraftManager.getInstance().getImages(),
                attachWords)
        val apiService = api(NovelApi::class.java)

        return create(request) { params -> return@create apiService.updateDraft(params) }
    }

    /**
     * Unlike updateCraft, this sends no draft, volume or book ids and no source type. It sends
     * only the chapter id, name, content, images and attached words.
     */
    override fun updateChapter(chapterId: String?, chapterName: String?, content: String?,
                               attachWords: ArrayList<AttachWord>?): Observable<NullResult> {
        val request: UpdateChapterRequest = UpdateChapterRequest(chapterId, chapterName, content,
                AttachmentDraftManager.getInstance().getImages(), attachWords)

        val apiService = api(NovelApi::class.java)

        return create(request) { params -> return@create apiService.updateChapter(params) }
    }

}
