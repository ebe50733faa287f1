/*
 * Both updates go through the same UserApi.updateAuthor call. Each sets only one builder field,
 * sex or photo, and leaves the rest unset, so one call changes one profile field.
 */
package model

import com.dalratix.appuser.server.UserApi
import com.dalratix.appuser.server.request.UpdateAuthorRequest
import com.dalratix.appuser.ui.contract.InfoContract
import com.dalratix.libservice.server.impl.bean.NullResult

import io.reactivex.rxjava3.core.Observable

class InfoModel: InfoContract.IModel {
    override fun updateAuthor(sex: String?): Observable<NullResult> {
        // sex carries the sex code ("0", "1" or "2") chosen in GenderDialog.
        val request = UpdateAuthorRequest.Builder().sex(sex).build()
        return create(request, api(UserApi::class.java)::updateAuthor)
    }

    override fun updatePhoto(aPhoto: String?): Observable<NullResult> {
        val request = UpdateAuthorRequest.Builder().photo(aPhoto).build()
        return create(request, api(UserApi::class.java)::updateAuthor)
    }
}
