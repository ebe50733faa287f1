package com.dalratix.appuser.ui.contract

import com.dalratix.appuser.server.result.BindResult
import com.dalratix.libbase.base.interfaces.IBaseModel
import com.dalratix.libbase.base.interfaces.IBaseView
import com.dalratix.libservice.server.impl.bean.NullResult
import io.reactivex.rxjava3.core.Observable

interface BindUserContract {

    /**
     * All three calls return nullable Observables, so callers check for null before subscribing.
     * The oid and code arguments may also be null.
     */
    interface IModel : IBaseModel{

        fun bindInfo(): Observable<BindResult>?

        fun bindCode(oid:String?): Observable<NullResult>?

        fun bindUser(oid:String?, code:String?): Observable<NullResult>?
    }

    interface IView : IBaseView {

        fun onError(msg: String?)

        fun onBindInfo(oid: String?)

        fun onCode()

        fun onCodeError()

        fun onBind()

        fun showBind()
        
    }
}
