/*
 * Pairs a model that loads one page of a book's subscription data with a view that receives the
 * item list, or the Throwable when loading fails.
 */
package com.dalratix.apphome.ui.contract

import com.dalratix.apphome.server.entity.SubItem
import com.dalratix.apphome.server.result.SubResult
import com.dalratix.libbase.base.interfaces.IBaseModel
import com.dalratix.libbase.base.interfaces.IBaseView
import io.reactivex.rxjava3.core.Observable

interface SubscribeContract {
    interface IModel : IBaseModel {
        /**
         * The returned Observable is nullable, so callers must check it.
         */
        fun subList(bookId: String?, page: Int): Observable<SubResult>?
    }

    interface IView : IBaseView {
        fun onList(list: ArrayList<SubItem>?)
        fun onError(error: Throwable?)
    }
}
