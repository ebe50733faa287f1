/*
 * Loads a book's chapter list, grouped as ChapterVolume entries, and the detail of a single
 * chapter. Each method wraps its id in a request object, gets a NovelApi service through api, and
 * passes both to create. The create lambda forwards the params it receives to the matching
 * NovelApi call.
 */
package app.novel

import com.dalratix.appnovel.server.NovelApi
import com.dalratix.appnovel.server.result.ChapterResult
import com.dalratix.appnovel.server.result.ChapterVolume
import com.dalratix.appnovel.ui.contract.PublishContract
import com.dalratix.libservice.server.impl.bean.ListResult
import com.dalratix.libservice.server.request.BookRequest
import com.dalratix.libservice.server.request.ChapterRequest
import io.reactivex.rxjava3.core.Observable

/**
 * 章节列表
 *
 */
class ChapterModel : PublishContract.IModel {

    /**
     * 加载章节列表
     */
    override fun getChapters(bookId: String?): Observable<ListResult<ChapterVolume>>? {
        val request = BookRequest(bookId)
        val apiService = api(NovelApi::class.java)

        // A null bookId goes into BookRequest as is, because this method does no check of its own.
        return create(request) { params -> return@create apiService.getChapters(params) }
    }

    /**
     * 章节详情
     */
    override fun chapterResult(chapterId: String?): Observable<ChapterResult>? {
        val request = ChapterRequest(chapterId)
        val apiService = api(NovelApi::class.java)

        return create(request) { params -> return@create apiService.chapterDetail(params) }
    }
}
