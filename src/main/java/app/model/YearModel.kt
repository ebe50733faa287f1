/*
 * Requests a page of YearResult data: a BookPageRequest for bookId and page goes to create, whose
 * lambda takes a Map<String, String> and passes it to HomeApi.countYear.
 */
package app.model

import com.dalratix.apphome.server.HomeApi
import com.dalratix.apphome.server.result.YearResult
import com.dalratix.apphome.ui.contract.YearContract
import com.dalratix.libservice.server.request.BookPageRequest
import io.reactivex.rxjava3.core.Observable

class YearModel : YearContract.IModel {

    override fun getYear(bookId: String?, page: Int): Observable<YearResult> {
        // The page goes into BookPageRequest with the same fixed size of 20.
        val request = BookPageRequest(
            bookId,
            page,
            20
        )
        val homeApi = api(HomeApi::class.java)
        // The Observable returned is whatever create builds; nothing here subscribes to it.
        return create(request) { map: Map<String, String> ->
            homeApi.countYear(
                map
            )
        }
    }

}
