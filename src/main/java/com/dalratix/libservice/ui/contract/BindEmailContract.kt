/*
 * Pairs a view and model for email binding; each model request returns a nullable Observable of
 * NullResult, and the view learns of a sent code, a bind or an error.
 */
package com.dalratix.libservice.ui.contract

import com.dalratix.libbase.base.interfaces.IBaseModel
import com.dalratix.libbase.base.interfaces.IBaseView
import com.dalratix.libservice.server.impl.bean.NullResult
import io.reactivex.rxjava3.core.Observable

interface BindEmailContract {
    interface IView : IBaseView {
        /**
         * Errors arrive as a nullable message string, not a Throwable.
         */
        fun onError(msg: String?)
        fun onCode()
        fun onBindSucc()
    }

    interface IModel : IBaseModel {
        fun getMailCode(email: String?, type: String?): Observable<NullResult>?
        fun resetEmail(
            email: String?, code: String?
        ): Observable<NullResult>?

        fun bindEmail(
            email: String?, code: String?, password: String?, confirm_psw: String?
        ): Observable<NullResult>?
    }
}
