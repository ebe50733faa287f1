/*
 * Loads the volumes of one book from NovelApi, using a BookRequest built from the book id.
 */
package app.novel

import com.dalratix.appnovel.server.NovelApi
import com.dalratix.appnovel.server.result.VolumeResult
import com.dalratix.appnovel.ui.contract.VolumeContract
import com.dalratix.libservice.server.request.BookRequest
import io.reactivex.rxjava3.core.Observable

/**
 * 分卷
 *
 */
class VolumeModel : VolumeContract.IModel {

    /**
     * 分卷列表
     */
    override fun getVolumes(bookId: String?): Observable<VolumeResult>? {
        val request = BookRequest(bookId)
        val apiService = api(NovelApi::class.java)

        // The Observable from create is returned unchanged, and this method adds no fallback for a
        // null result.
        return create(request) { params -> return@create apiService.getVolumes(params) }
    }

}
