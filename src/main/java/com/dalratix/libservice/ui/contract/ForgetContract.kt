/*
 * The model requests a code by email or by phone as nullable NullResult Observables, and the view
 * is told of a sent code or an error message.
 */
package com.dalratix.libservice.ui.contract

import com.dalratix.libbase.base.interfaces.IBaseModel
import com.dalratix.libbase.base.interfaces.IBaseView
import com.dalratix.libservice.server.impl.bean.NullResult
import io.reactivex.rxjava3.core.Observable

interface ForgetContract {
    interface IView : IBaseView {
        fun onCode()
        fun onError(msg: String?)
    }

    interface IModel : IBaseModel {
        fun getMailCode(email: String?): Observable<NullResult>?
        fun getPhoneCode(phone: String?): Observable<NullResult>?
    }
}
