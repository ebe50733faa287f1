/*
 * Pairs a model that fetches a book's daily update counts for a month with a view that receives a
 * CountUpdate, not the UpdateResult, or an error message string.
 */
package com.dalratix.apphome.ui.contract

import com.dalratix.apphome.server.result.UpdateResult
import com.dalratix.libbase.base.interfaces.IBaseModel
import com.dalratix.libbase.base.interfaces.IBaseView
import com.dalratix.libservice.server.entity.count.CountUpdate
import io.reactivex.rxjava3.core.Observable

interface DailyContract {
    interface IModel : IBaseModel {
        fun countDaily(bookId: String?, month: String?): Observable<UpdateResult>?
    }

    interface IView : IBaseView {
        fun onResult(countUpdate: CountUpdate?)
        fun onError(msg: String?)
    }
}
