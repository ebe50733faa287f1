/*
 * Searches novels by name one page at a time, passing a SearchBookRequest and the bound NovelApi
 * searchBook call to create.
 */
package app.novel

import com.dalratix.appnovel.server.NovelApi
import com.dalratix.appnovel.server.request.SearchBookRequest
import com.dalratix.appnovel.ui.contract.NovelAttachContract
import com.dalratix.libservice.server.entity.novel.Novel
import com.dalratix.libservice.server.impl.bean.ListResult

import io.reactivex.rxjava3.core.Observable

class NovelSearchModel: NovelAttachContract.IModel {
    override fun searchNovel(
        name: String?,
        page: Int
    ): Observable<ListResult<Novel>>? {
        // Page and size stay Ints here rather than strings, and the size is fixed at 20.
        return create(SearchBookRequest(name, page, 20), api(NovelApi::class.java)::searchBook)
    }
}
