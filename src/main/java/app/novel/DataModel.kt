/*
 * Supplies the data screen with a book list, the totals for one book, and member benefit data for
 * one book. Each method builds a request, obtains NovelApi via api, and hands the request to
 * create with a lambda that forwards the params to the API call.
 */
package app.novel

import com.dalratix.appnovel.server.NovelApi
import com.dalratix.appnovel.server.entity.CountAll
import com.dalratix.apphome.server.result.MemberResult
import com.dalratix.appnovel.server.result.NovelsResult
import com.dalratix.appnovel.ui.contract.DataContract
import com.dalratix.libservice.server.request.BookRequest
import com.dalratix.libservice.server.request.PageRequest
import io.reactivex.rxjava3.core.Observable

/**
 *
 * 数据
 *
 */
class DataModel : DataContract.IModel {

    /**
     * 书籍列表
     */
    override fun novelList(): Observable<NovelsResult>? {
        // Page 1 with a size of 99 fetches at most the first 99 books in one call, and no further
        // pages are requested.
        val request = PageRequest(1, 99)
        val apiService = api(NovelApi::class.java)

        return create(request) { params -> return@create apiService.novelList(params) }
    }


    /**
     * 统计总数
     */
    override fun countAll(bookId: String?): Observable<CountAll>? {
        val request = BookRequest(bookId)
        val apiService = api(NovelApi::class.java)

        return create(request) { params -> return@create apiService.countAll(params) }
    }

    /**
     * 会员福利
     */
    override fun member(bookId: String?): Observable<MemberResult>? {
        val request = BookRequest(bookId)
        val apiService = api(NovelApi::class.java)

        return create(request) { params -> return@create apiService.member(params) }
    }


}
