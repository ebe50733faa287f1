/*
 * Fetches the essay list from NovelApi in a single call.
 */
package app.novel

import com.dalratix.appnovel.server.NovelApi
import com.dalratix.appnovel.server.entity.Essay
import com.dalratix.appnovel.ui.contract.EssayContract
import com.dalratix.libservice.server.impl.bean.ListResult
import io.reactivex.rxjava3.core.Observable

/**
 * 文章
 *
 */
class EssayModel : EssayContract.IModel {

    /**
     * 文章列表
     */
    override fun essayList(): Observable<ListResult<Essay>>? {
        val apiService = api(NovelApi::class.java)

        // Unlike the other models, create gets no request object here, only a lambda that passes
        // its params to allEssayList.
        return create { params -> return@create apiService.allEssayList(params) }
    }


}
