package com.dalratix.appuser.ui.contract

import com.dalratix.appuser.server.entity.BankInfo
import com.dalratix.appuser.server.result.BankResult
import com.dalratix.libbase.base.interfaces.IBaseModel
import com.dalratix.libbase.base.interfaces.IBaseView
import io.reactivex.rxjava3.core.Observable

interface BankContract {

    interface IModel : IBaseModel{

        /**
         * The authorId argument may be null. The returned Observable is nullable and must be checked
         * before subscribing.
         */
        fun bankInfo(authorId: String?): Observable<BankResult>?
    }

    interface IView : IBaseView {

        fun onError(msg: String?)

        fun onResult(bankInfo: BankInfo?)
        
    }
}
