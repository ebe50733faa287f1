package app.novel

import android.text.TextUtils
import app.draft.AttachmentDraftManager
import crypto.CipherUtil
import com.dalratix.appnovel.server.NovelApi
import com.dalratix.appnovel.server.request.DraftRequest
import com.dalratix.appnovel.server.request.PublishRequest
import com.dalratix.appnovel.server.result.DraftDetail
import com.dalratix.appnovel.server.result.DraftResult
import com.dalratix.appnovel.ui.contract.ReleaseContract
import com.dalratix.libbase.server.ServerConfig
import io.reactivex.rxjava3.core.Observable

/**
 * 发布
 *
 */
class ReleaseModel : ReleaseContract.IModel {

    /**
     * 草稿详情
     */
    override fun getDraft(draftId: String?): Observable<DraftDetail>? {
        val request = DraftRequest(draftId)
        val apiService = api(NovelApi::class.java)

        return create(request) { params -> return@create apiService.getDraftDetail(params) }
    }


    /**
     * 发布接口
     */
    override fun publish(draftId: String?, volumeId: String?, bookId: String?, chapterName: String?, content: String?
                         , scheduleTime: String?): Observable<DraftResult>? {
        var request: PublishRequest?

        try {
            // Content is encrypted with the ServerConfig key before sending. The last flag is "1"
            // when scheduleTime is null or empty and "2" otherwise.
            request = PublishRequest(draftId, volumeId, bookId, chapterName
                    , CipherUtil.encrypt(content, ServerConfig.get().getKey())
                    , "1", scheduleTime,
                    if (TextUtils.isEmpty(scheduleTime)) "1" else "2",
                    AttachmentDraftManager.getInstance().getImages(),
                    AttachmentDraftManager.getInstance().getWords())
        } catch (e: Exception) {
            // Any exception while encrypting or building the request is returned as an error
            // Observable and nothing is sent.
            return Observable.error(e)
        }

        val apiService = api(NovelApi::class.java)

        return create(request) { params -> return@create apiService.publish(params) }
    }


}
