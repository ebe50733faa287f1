/*
 * Lists novels, loads editor data, and applies for a recommendation or a signing for a book. Each
 * method passes a request, or none in the case of editor, together with a bound NovelApi method to
 * create.
 */
package app.novel

import com.dalratix.appnovel.server.NovelApi
import com.dalratix.appnovel.server.request.BookSignRequest
import com.dalratix.appnovel.server.result.EditorResult
import com.dalratix.appnovel.server.result.NovelsResult
import com.dalratix.appnovel.ui.contract.NovelContract
import com.dalratix.libservice.server.impl.bean.NullResult
import com.dalratix.libservice.server.request.BookRequest
import com.dalratix.libservice.server.request.PageRequest

import io.reactivex.rxjava3.core.Observable

class NovelModel: NovelContract.IModel {
    override fun novelList(): Observable<NovelsResult>? {
        // The arguments 1 and 99 are fixed, as in MsgModel, so no paging input is taken.
        return create(PageRequest(1, 99), api(NovelApi::class.java)::novelList)
    }

    override fun editor(): Observable<EditorResult>? {
        return create(api(NovelApi::class.java)::editor)
    }

    override fun rec(bookId: String?): Observable<NullResult>? {
        return create(BookRequest(bookId), api(NovelApi::class.java)::applyRec)
    }

    override fun appSign(bookId: String?, signTypeId: String?): Observable<NullResult>? {
        // The sign type id travels with the book id in one BookSignRequest.
        return create(BookSignRequest(bookId, signTypeId), api(NovelApi::class.java)::applySign)
    }
}
