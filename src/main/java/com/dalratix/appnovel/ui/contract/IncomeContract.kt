package com.dalratix.appnovel.ui.contract

import com.dalratix.appnovel.server.entity.BookCoin
import com.dalratix.appnovel.server.entity.Income
import com.dalratix.appnovel.server.result.CoinResult
import com.dalratix.appnovel.server.result.IncomeResult
import com.dalratix.libbase.base.interfaces.IBaseModel
import com.dalratix.libbase.base.interfaces.IBaseView
import io.reactivex.rxjava3.core.Observable
import java.util.ArrayList

interface IncomeContract {
    interface IModel:IBaseModel{
        /**
         * Both calls are keyed by month, which may be null.
         */
        fun overAll(month:String?):Observable<IncomeResult>?
        fun coinList(month:String?):Observable<CoinResult>?
    }

    interface IView:IBaseView{
        /**
         * The income summary arrives with the month it belongs to; either may be null.
         */
        fun onResult(income: Income?,month:String?)
        fun onError(message:String?)
        /**
         * Receives the coin list, which may be null.
         */
        fun onCoinResult(coins:ArrayList<BookCoin>?)
    }
}
