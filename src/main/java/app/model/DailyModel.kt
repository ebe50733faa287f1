/*
 * Builds a BookDateRequest from bookId and month and returns the Observable<UpdateResult> that
 * create yields from it, with a lambda passing its params to HomeApi.updateData.
 */
package app.model

import com.dalratix.apphome.server.HomeApi
import com.dalratix.apphome.server.request.BookDateRequest
import com.dalratix.apphome.server.result.UpdateResult
import com.dalratix.apphome.ui.contract.DailyContract
import io.reactivex.rxjava3.core.Observable

class DailyModel : DailyContract.IModel {

    override fun countDaily(bookId: String?, month: String?): Observable<UpdateResult> {
        // Both values may be null and go into the request unchecked.
        val request = BookDateRequest(bookId, month)
        val homeApi = api(HomeApi::class.java)
        return create(request) { params ->
            homeApi.updateData(params)
        }
    }
}
