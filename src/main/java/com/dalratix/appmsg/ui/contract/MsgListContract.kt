package com.dalratix.appmsg.ui.contract

import com.dalratix.appmsg.server.entity.MsgItem
import com.dalratix.libbase.base.interfaces.IBaseModel
import com.dalratix.libbase.base.interfaces.IBaseView
import com.dalratix.libservice.server.impl.bean.ListResult
import io.reactivex.rxjava3.core.Observable

interface MsgListContract {
    interface IModel : IBaseModel {
        /**
         * channelId may be null. page is a non-null Int and has to be passed on every call.
         */
        fun getMsg(channelId: String?, page: Int): Observable<ListResult<MsgItem>>?
    }

    interface IView : IBaseView {
        fun onList(list: ArrayList<MsgItem>?)
        /**
         * Unlike MsgContract, errors arrive as a Throwable.
         */
        fun onError(error: Throwable?)
    }
}
