/*
 * Defines the contract for editing author profile fields. The model has one update call per field,
 * each returning an Observable of NullResult, plus a pen-name check that returns JudgeResult. The
 * view has callbacks for a finished update, a passed name check carrying that name, and an error
 * message.
 */
package com.dalratix.appuser.ui.contract

import com.dalratix.appuser.server.result.JudgeResult
import com.dalratix.libbase.base.interfaces.IBaseModel
import com.dalratix.libbase.base.interfaces.IBaseView
import com.dalratix.libservice.server.impl.bean.NullResult
import io.reactivex.rxjava3.core.Observable

interface EditInfoContract {

    interface IModel : IBaseModel{

        fun updateName(name:String?): Observable<NullResult>?

        fun updateWechat(wechat:String?): Observable<NullResult>?

        fun updateQQ(qq:String?): Observable<NullResult>?

        fun updateAddress(address:String?): Observable<NullResult>?

        fun updateDesc(desc:String?): Observable<NullResult>?

        fun judgeName(name:String?): Observable<JudgeResult>?
    }

    interface IView : IBaseView {

        fun onError(msg: String?)

        fun onUpdate()

        fun onJudgeSucc(name:String?)
        
    }
}
