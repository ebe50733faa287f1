/*
 * Contract for phone login with a code: the model fetches a code and logs in, returning nullable
 * Observables of NullResult and LoginResult, while the view gets Throwable-based errors plus code
 * and login notices.
 */
package com.dalratix.libservice.ui.contract

import com.dalratix.libbase.base.interfaces.IBaseModel
import com.dalratix.libbase.base.interfaces.IBaseView
import com.dalratix.libservice.server.entity.result.LoginResult
import com.dalratix.libservice.server.impl.bean.NullResult
import io.reactivex.rxjava3.core.Observable

interface LoginPhoneContract {
    interface IView : IBaseView {
        fun onError(error: Throwable?)
        fun onCode()
        fun onCodeError(error: Throwable?)
        fun onLogin()
    }

    interface IModel : IBaseModel {
        fun getCode(phone: String?, type: String?): Observable<NullResult>?
        fun loginPhone(
            phone: String?, code: String?
        ): Observable<LoginResult>?
    }
}
