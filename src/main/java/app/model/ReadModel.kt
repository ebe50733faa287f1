/*
 * Requests a page of ReadItem entries as a ListResult by passing a BookPageRequest to create with
 * a lambda that calls HomeApi.followRead.
 */
package app.model

import com.dalratix.apphome.server.HomeApi
import com.dalratix.apphome.server.entity.ReadItem
import com.dalratix.apphome.ui.contract.ReadContract
import com.dalratix.libservice.server.impl.bean.ListResult
import com.dalratix.libservice.server.request.BookPageRequest
import io.reactivex.rxjava3.core.Observable

class ReadModel: ReadContract.IModel {

    override fun readData(bookId: String?, page: Int): Observable<ListResult<ReadItem>> {
        // Page size stays at 20, as in the other BookPageRequest callers.
        val request = BookPageRequest(bookId,
            page,
            20
        )
        val homeApi = api(HomeApi::class.java)
        return create(request) { params -> homeApi.followRead(params) }
    }

}
