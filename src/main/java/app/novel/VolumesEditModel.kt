/*
 * Adds, edits and deletes a book's volumes through NovelApi, and each call returns an Observable
 * of NullResult. Each method puts its arguments into a request type of its own and passes it to
 * create. The create lambda forwards the params to the matching API call.
 */
package app.novel

import com.dalratix.appnovel.server.NovelApi
import com.dalratix.appnovel.server.request.CreateVolumeRequest
import com.dalratix.appnovel.server.request.EditVolumeRequest
import com.dalratix.appnovel.server.request.VolumeRequest
import com.dalratix.appnovel.ui.contract.VolumesEditContract
import com.dalratix.libservice.server.impl.bean.NullResult
import io.reactivex.rxjava3.core.Observable

/**
 * 分卷编辑
 *
 */
class VolumesEditModel : VolumesEditContract.IModel {

    /**
     * 添加分卷
     */
    override fun addVolume(title: String?, notes: String?, bookId: String?): Observable<NullResult>? {
        // The argument order differs from the method signature: CreateVolumeRequest takes bookId
        // first, then title and notes.
        val request = CreateVolumeRequest(bookId, title, notes)
        val apiService = api(NovelApi::class.java)

        return create(request) { params -> return@create apiService.addVolume(params) }
    }

    /**
     * 编辑分卷
     */
    override fun editVolume(volumeId: String?, title: String?, notes: String?): Observable<NullResult>? {
        // EditVolumeRequest takes id, title and notes in the same order as this method's
        // parameters.
        val request = EditVolumeRequest(volumeId, title, notes)
        val apiService = api(NovelApi::class.java)

        return create(request) { params -> return@create apiService.editVolume(params) }
    }

    /**
     * 删除分卷
     */
    override fun deleteVolume(volumeId: Int): Observable<NullResult>? {
        // The Int id is turned into its decimal string, so volume 12 is sent as "12".
        val request = VolumeRequest(volumeId.toString())
        val apiService = api(NovelApi::class.java)

        return create(request) { params -> return@create apiService.deleteVolume(params) }
    }
}
