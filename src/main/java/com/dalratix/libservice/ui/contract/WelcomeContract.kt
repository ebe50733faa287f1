/*
 * Welcome contract: the model fetches an AccountResult as a nullable Observable, and onLogin is
 * the view's only callback.
 */
package com.dalratix.libservice.ui.contract

import com.dalratix.libbase.base.interfaces.IBaseModel
import com.dalratix.libbase.base.interfaces.IBaseView
import com.dalratix.libservice.server.entity.result.AccountResult
import io.reactivex.rxjava3.core.Observable

interface WelcomeContract {
    interface IView : IBaseView {
        fun onLogin()
    }

    interface IModel : IBaseModel {
        fun getAuthor(): Observable<AccountResult>?
    }
}
