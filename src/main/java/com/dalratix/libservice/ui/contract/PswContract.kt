/*
 * Contract for setting a new password with an email or phone code, plus email login: the reset
 * calls return nullable NullResult Observables, and loginEmail returns a nullable LoginResult
 * Observable.
 */
package com.dalratix.libservice.ui.contract

import com.dalratix.libbase.base.interfaces.IBaseModel
import com.dalratix.libbase.base.interfaces.IBaseView
import com.dalratix.libservice.server.entity.result.LoginResult
import com.dalratix.libservice.server.impl.bean.NullResult
import io.reactivex.rxjava3.core.Observable

interface PswContract {
    interface IView : IBaseView {
        /**
         * The reset callbacks carry the account and the new password back to the view.
         */
        fun onResetPhone(phone: String?,psw: String?)
        fun onResetMail(email: String?,psw: String?)
        fun onError(msg: String?)
        fun onLogin()
    }

    interface IModel : IBaseModel {
        fun resetEmail(
            email: String?, code: String?, password: String?, confirm_psw: String?
        ): Observable<NullResult>?
        fun resetPhone(
            phone: String?, code: String?, password: String?, confirm_psw: String?
        ): Observable<NullResult>?
        fun loginEmail(
            email: String?, password: String?
        ): Observable<LoginResult>?
    }
}
