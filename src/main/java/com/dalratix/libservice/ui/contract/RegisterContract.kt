/*
 * Registration contract: the model requests codes by phone or by email and registers an account,
 * and register yields a nullable LoginResult Observable rather than NullResult.
 */
package com.dalratix.libservice.ui.contract

import com.dalratix.libbase.base.interfaces.IBaseModel
import com.dalratix.libbase.base.interfaces.IBaseView
import com.dalratix.libservice.server.entity.result.LoginResult
import com.dalratix.libservice.server.impl.bean.NullResult
import io.reactivex.rxjava3.core.Observable

interface RegisterContract {
    interface IView : IBaseView {
        fun onCode()
        fun onRegister()
        /**
         * Unlike onError, this callback carries no message or Throwable.
         */
        fun onCodeError()
        fun onError(msg: String?)
    }

    interface IModel : IBaseModel {
        /**
         * Phone codes take a type string, while email codes do not.
         */
        fun getCode(phone: String?, type: String?): Observable<NullResult>?
        fun getMailCode(email: String?): Observable<NullResult>?
        fun register(
            account: String?,
            code: String?,
            password: String?,
            confirm: String?,
            registerType: String?
        ): Observable<LoginResult>?
    }
}
