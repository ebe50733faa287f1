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
         * Takes newPsw and confirmPsw separately and emits NullResult; the Observable itself
         * may be null.
         */
        fun updatePsw(
            oldPsw: String?, newPsw: String?, confirmPsw: String?
        ): Observable<NullResult>?
    }
}
