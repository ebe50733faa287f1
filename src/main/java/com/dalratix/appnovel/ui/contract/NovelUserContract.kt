/*
 * Pairs a paged user search, returned as an RxJava Observable, with view callbacks for the found
 * list or an error message.
 */
package com.dalratix.appnovel.ui.contract

import com.dalratix.appnovel.server.entity.AttachUser
import com.dalratix.libbase.base.interfaces.IBaseModel
import com.dalratix.libbase.base.interfaces.IBaseView
import com.dalratix.libservice.server.impl.bean.ListResult
import io.reactivex.rxjava3.core.Observable
import java.util.ArrayList

interface NovelUserContract {
    interface IModel : IBaseModel {
        /**
         * The returned Observable is nullable, so callers check it before subscribing.
         */
        fun searchUser(keyword: String?, page: Int): Observable<ListResult<AttachUser>>?
    }

    interface IView : IBaseView {
        fun onList(result: ArrayList<AttachUser>?)
        fun onError(msg: String?)
    }
}
