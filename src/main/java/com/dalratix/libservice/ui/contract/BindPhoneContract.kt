/*
 * Pairs a view and model for phone binding: the code, rebind and bind requests each return a
 * nullable Observable of NullResult, and outcomes reach the view through callbacks.
 */
package com.dalratix.libservice.ui.contract

import com.dalratix.libbase.base.interfaces.IBaseModel
import com.dalratix.libbase.base.interfaces.IBaseView
import com.dalratix.libservice.server.impl.bean.NullResult
import io.reactivex.rxjava3.core.Observable

interface BindPhoneContract {
    interface IView : IBaseView {
        /**
         * Errors arrive as a nullable Throwable rather than a message string.
         */
        fun onError(error: Throwable?)
        fun onCodeError(error: Throwable?)
        fun onCode()
        fun onBindSucc()
    }

    interface IModel : IBaseModel {
        fun getPhoneCode(phone: String?): Observable<NullResult>?
        fun reBindPhone(
            phone: String?, code: String?
        ): Observable<NullResult>?

        fun bindPhone(phone: String?, code: String?): Observable<NullResult>?
    }
}
