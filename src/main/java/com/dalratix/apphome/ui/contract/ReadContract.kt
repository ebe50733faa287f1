/*
 * Pairs a model that loads one page of a book's read data, as the ListResult HomeApi.followRead
 * returns, with a view that receives the items or the error.
 */
package com.dalratix.apphome.ui.contract

import com.dalratix.apphome.server.entity.ReadItem
import com.dalratix.libbase.base.interfaces.IBaseModel
import com.dalratix.libbase.base.interfaces.IBaseView
import com.dalratix.libservice.server.impl.bean.ListResult
import io.reactivex.rxjava3.core.Observable

interface ReadContract {
    interface IModel : IBaseModel {
        fun readData(bookId: String?, page: Int): Observable<ListResult<ReadItem>>?
    }

    interface IView : IBaseView {
        fun onList(list: ArrayList<ReadItem>?)
        fun onError(error: Throwable?)
    }
}
