package com.dalratix.appuser.ui.contract

import com.dalratix.libbase.base.interfaces.IBaseModel
import com.dalratix.libbase.base.interfaces.IBaseView
import com.dalratix.libservice.server.impl.bean.NullResult
import io.reactivex.rxjava3.core.Observable

interface InfoContract {

    interface IModel : IBaseModel{

        /**
         * Sex and photo are updated by separate calls. Both take nullable input and return a
         * nullable Observable.
         */
        fun updateAuthor(sex:String?): Observable<NullResult>?

        fun updatePhoto(aPhoto:String?): Observable<NullResult>?
    }

    interface IView : IBaseView {

        fun onError(msg: String?)

        fun onUpdateSucc()
        
    }
}
