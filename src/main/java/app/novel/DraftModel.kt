/*
 * Loads one page of a book's drafts through NovelApi by passing a BookPageRequest to create.
 */
package app.novel

import com.dalratix.appnovel.server.NovelApi
import com.dalratix.appnovel.server.result.DraftListResult
import com.dalratix.appnovel.ui.contract.DraftContract
import com.dalratix.libservice.server.request.BookPageRequest
import io.reactivex.rxjava3.core.Observable

/**
 * 草稿箱
 *
 */
class DraftModel : DraftContract.IModel {

    /**
     * 草稿箱列表
     */
    override fun getDrafts(bookId: String?, page: Int): Observable<DraftListResult>? {
        // The caller chooses the page number, but the page size is fixed at 20 for each request.
        val request = BookPageRequest(bookId, page, 20)
        val apiService = api(NovelApi::class.java)

        return create(request) { params -> return@create apiService.getDrafts(params) }
    }
}
