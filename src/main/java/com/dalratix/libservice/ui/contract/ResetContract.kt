package com.dalratix.libservice.ui.contract

import com.dalratix.libbase.base.interfaces.IBaseModel
import com.dalratix.libbase.base.interfaces.IBaseView
import com.dalratix.libservice.server.impl.bean.NullResult
import io.reactivex.rxjava3.core.Observable

interface ResetContract {
    interface IView : IBaseView {
        fun onUpdate()
        fun onError(msg: String?)
    }

    interface IModel : IBaseModel {
        /**
         * Takes password and confirm_psw separately and emits NullResult; the Observable itself
         * may be null.
         */
        fun updatePsw(
            phone: String?, password: String?, confirm_psw: String?
        ): Observable<NullResult>?
    }
}
