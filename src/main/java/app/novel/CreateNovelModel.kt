/*
 * Creates a book, edits it, and loads its detail through NovelApi. createNovel and update both
 * copy fields from a NovelFrame into a request. Creation also sends trackId and publishPlatform,
 * while editing sends bookId in their place. Each request goes to create with a lambda that
 * forwards the received params to the matching NovelApi call.
 */
package app.novel

import com.dalratix.appnovel.server.NovelApi
import com.dalratix.appnovel.server.entity.NovelFrame
import com.dalratix.appnovel.server.request.CreateNovelRequest
import com.dalratix.appnovel.server.request.UpdateNovelRequest
import com.dalratix.appnovel.server.result.CreateResult
import com.dalratix.appnovel.server.result.NovelResult
import com.dalratix.appnovel.ui.contract.CreateContract
import com.dalratix.libservice.server.request.BookRequest
import io.reactivex.rxjava3.core.Observable

/**
 * 创建书籍
 *
 */
class CreateNovelModel : CreateContract.IModel {

    /**
     * 创建
     */
    override fun createNovel(frame: NovelFrame?): Observable<CreateResult>? {
        // frame!! throws NullPointerException on a null frame before any request is built, and it
        // smart-casts frame to non-null for the lines below.
        frame!!
        // A trackId of -1 sends null, and any other value, such as 5, is sent as the string "5".
        val request = CreateNovelRequest(
            frame.cover,
            frame.name
            , frame.classifyId,
            frame.secondClassify,
            frame.station,
            frame.bookType,
            frame.listIdString,
            frame.desc,
            if (frame.trackId == -1) null else frame.trackId.toString(),
            frame.publishPlatform)
        val apiService = api(NovelApi::class.java)

        return create(request) { params -> return@create apiService.addNovel(params) }
    }

    /**
     * 编辑
     */
    override fun update(frame: NovelFrame?): Observable<CreateResult>? {
        frame!!
        val request = UpdateNovelRequest(frame.cover, frame.name
                , frame.classifyId, frame.secondClassify
                , frame.station, frame.bookType
                , frame.listIdString
                , frame.desc
                , frame.bookId.toString())
        val apiService = api(NovelApi::class.java)

        return create(request) { params -> return@create apiService.updateNovel(params) }
    }

    /**
     * 书籍详情
     */
    override fun novelDetail(bookId: String?): Observable<NovelResult>? {
        val request = BookRequest(bookId)

        val apiService = api(NovelApi::class.java)

        return create(request) { params -> return@create apiService.novelDetail(params) }
    }
}
