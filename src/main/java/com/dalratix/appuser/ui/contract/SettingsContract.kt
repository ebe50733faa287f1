/*
 * Defines the logout contract: logout returns a nullable Observable of NullResult, and the view
 * receives onLogout or an error message.
 */
package com.dalratix.appuser.ui.contract

import com.dalratix.libbase.base.interfaces.IBaseModel
import com.dalratix.libbase.base.interfaces.IBaseView
import com.dalratix.libservice.server.impl.bean.NullResult
import io.reactivex.rxjava3.core.Observable

interface SettingsContract {

    interface IModel : IBaseModel{

        fun logout(): Observable<NullResult>?
    }

    interface IView : IBaseView {

        fun onError(msg: String?)

        fun onLogout()
        
    }
}
