/*
 * Declares two chapter queries keyed by one novel id, and view callbacks for three outcomes: a
 * volume list, an error message, or nothing.
 */
package com.dalratix.appnovel.ui.contract

import com.dalratix.appnovel.server.result.ChapterResult
import com.dalratix.appnovel.server.result.ChapterVolume
import com.dalratix.libbase.base.interfaces.IBaseModel
import com.dalratix.libbase.base.interfaces.IBaseView
import com.dalratix.libservice.server.impl.bean.ListResult
import io.reactivex.rxjava3.core.Observable
import java.util.ArrayList

interface PublishContract {
    interface IModel : IBaseModel {
        fun chapterResult(novelId: String?): Observable<ChapterResult>?
        fun getChapters(novelId: String?): Observable<ListResult<ChapterVolume>>?
    }

    interface IView : IBaseView {
        /**
         * onResult takes ChapterVolume items, the same type getChapters wraps in a ListResult.
         */
        fun onResult(result: ArrayList<ChapterVolume>?)
        fun onError(msg: String?)
        fun onEmpty()
    }
}
