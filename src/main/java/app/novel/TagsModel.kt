/*
 * Fetches pages of tags from NovelApi so that tags can be chosen while a book is being created.
 */
package app.novel

import com.dalratix.appnovel.server.NovelApi
import com.dalratix.appnovel.server.result.TagResult
import com.dalratix.appnovel.ui.contract.TagsContract
import com.dalratix.libservice.server.request.PageRequest
import io.reactivex.rxjava3.core.Observable

/**
 * 创建作品中 查找标签model
 *
 */
class TagsModel : TagsContract.IModel {

    /**
     * 标签列表
     */
    override fun getTags(page: Int): Observable<TagResult>? {
        // A page size of 999 asks for up to 999 tags in one response for the given page.
        val request = PageRequest(page, 999)
        val apiService = api(NovelApi::class.java)

        return create(request) { params -> return@create apiService.novelTags(params) }
    }
}
