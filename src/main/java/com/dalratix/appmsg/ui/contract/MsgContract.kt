/*
 * Pairs the message-home model, which supplies nullable Observables of a channel list and of an
 * untyped NullResult, with the view that receives that channel list or an error string.
 */
package com.dalratix.appmsg.ui.contract

import com.dalratix.appmsg.server.entity.MsgChannel
import com.dalratix.libbase.base.interfaces.IBaseModel
import com.dalratix.libbase.base.interfaces.IBaseView
import com.dalratix.libservice.server.impl.bean.ListResult
import com.dalratix.libservice.server.impl.bean.NullResult
import io.reactivex.rxjava3.core.Observable

interface MsgContract {
    interface IModel : IBaseModel {
        fun msgHome(): Observable<ListResult<MsgChannel>>?
        fun getMsg(): Observable<NullResult>?
    }

    interface IView : IBaseView {
        fun onMsgHome(list: ArrayList<MsgChannel>?)
        fun onError(error: String?)
    }
}
