package com.dalratix.apphome.ui.contract

import com.dalratix.apphome.server.entity.IncomeItem
import com.dalratix.apphome.server.result.IncomeResult
import com.dalratix.libbase.base.interfaces.IBaseModel
import com.dalratix.libbase.base.interfaces.IBaseView
import io.reactivex.rxjava3.core.Observable

interface IncomeContract {
    interface IModel : IBaseModel {
        /**
         * bookId and month are passed as strings and may be null; the Observable itself may be null
         * too.
         */
        fun incomeDetail(bookId: String?, month: String?): Observable<IncomeResult>?
    }

    interface IView : IBaseView {
        fun onList(list: ArrayList<IncomeItem>?)
        fun onError(error: Throwable?)
    }
}
