/*
 * Lists essays for one platform by wrapping the platform string in a PlatformRequest and passing
 * it with the bound NovelApi essayList call to create.
 */
package app.novel

import com.dalratix.appnovel.server.NovelApi
import com.dalratix.appnovel.server.entity.Essay
import com.dalratix.appnovel.server.request.PlatformRequest
import com.dalratix.appnovel.ui.contract.NovelTrackContract
import com.dalratix.libservice.server.impl.bean.ListResult

import io.reactivex.rxjava3.core.Observable

class NovelTrackModel: NovelTrackContract.IModel {
    override fun essayList(platform: String): Observable<ListResult<Essay>>? {
        return create(PlatformRequest(platform), api(NovelApi::class.java)::essayList)
    }
}
