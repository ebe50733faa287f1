/*
 * Contract for login by email and password: the model returns a nullable Observable of
 * LoginResult, and the view gets onLogin or an error message.
 */
package com.dalratix.libservice.ui.contract

import com.dalratix.libbase.base.interfaces.IBaseModel
import com.dalratix.libbase.base.interfaces.IBaseView
import com.dalratix.libservice.server.entity.result.LoginResult
import io.reactivex.rxjava3.core.Observable

interface LoginMailContract {
    interface IView : IBaseView {
        fun onLogin()
        fun onError(msg: String?)
    }

    interface IModel : IBaseModel {
        fun loginEmail(email: String?, password: String?): Observable<LoginResult>?
    }
}
