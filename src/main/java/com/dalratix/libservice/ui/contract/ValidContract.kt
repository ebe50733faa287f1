package com.dalratix.libservice.ui.contract

import com.dalratix.libbase.base.interfaces.IBaseModel
import com.dalratix.libbase.base.interfaces.IBaseView
import com.dalratix.libservice.server.impl.bean.NullResult
import io.reactivex.rxjava3.core.Observable

interface ValidContract {
    interface IView : IBaseView {
        fun onCode()
        /**
         * isPhone tells the view which route passed the check.
         */
        fun onValid(isPhone:Boolean)
        fun onError(msg: String?)
    }

    interface IModel : IBaseModel {
        /**
         * getValidCode takes only a type and no address, while valid takes the type and the
         * code.
         */
        fun getValidCode(type: String?): Observable<NullResult>?
        fun getMailCode(email: String?): Observable<NullResult>?
        fun getPhoneCode(phone: String?): Observable<NullResult>?
        fun valid(type: String?, code: String?): Observable<NullResult>?
    }
}
