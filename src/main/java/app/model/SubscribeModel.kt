/*
 * Requests a page of subscription data as SubResult by handing a BookPageRequest for bookId and
 * page, sized 20, to create with a lambda calling HomeApi.subscribeData.
 */
package app.model

import com.dalratix.apphome.server.HomeApi
import com.dalratix.apphome.server.result.SubResult
import com.dalratix.apphome.ui.contract.SubscribeContract
import com.dalratix.libservice.server.request.BookPageRequest
import io.reactivex.rxjava3.core.Observable

class SubscribeModel : SubscribeContract.IModel {

    override fun subList(bookId: String?, page: Int): Observable<SubResult> {
        val request = BookPageRequest(
            bookId,
            page,
            20
        )
        val homeApi = api(HomeApi::class.java)
        return create(request) { params -> homeApi.subscribeData(params) }
    }

}
