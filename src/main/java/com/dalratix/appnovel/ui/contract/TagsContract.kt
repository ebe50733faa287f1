/*
 * Declares a tag lookup by an integer type, returned as an RxJava Observable of TagResult, and
 * view callbacks for a NovelTag list or an error.
 */
package com.dalratix.appnovel.ui.contract

import com.dalratix.appnovel.server.result.TagResult
import com.dalratix.libbase.base.interfaces.IBaseModel
import com.dalratix.libbase.base.interfaces.IBaseView
import com.dalratix.libservice.server.entity.novel.NovelTag
import io.reactivex.rxjava3.core.Observable
import java.util.ArrayList

interface TagsContract {
    interface IModel : IBaseModel {
        fun getTags(type: Int): Observable<TagResult>?
    }

    interface IView : IBaseView {
        fun onTags(result: ArrayList<NovelTag>?)
        fun onError(msg: String?)
    }
}
