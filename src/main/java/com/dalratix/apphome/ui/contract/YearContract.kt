/*
 * Pairs a model that loads one page of a book's yearly data with a view that receives the item
 * list, or the Throwable when loading fails.
 */
package com.dalratix.apphome.ui.contract

import com.dalratix.apphome.server.entity.YearItem
import com.dalratix.apphome.server.result.YearResult
import com.dalratix.libbase.base.interfaces.IBaseModel
import com.dalratix.libbase.base.interfaces.IBaseView
import io.reactivex.rxjava3.core.Observable

interface YearContract {
    interface IModel : IBaseModel {
        /**
         * The returned Observable may be null and must be checked.
         */
        fun getYear(bookId: String?, page: Int): Observable<YearResult>?
    }

    interface IView : IBaseView {
        fun onList(list: ArrayList<YearItem>?)
        fun onError(error: Throwable?)
    }
}
