package com.dalratix.appnovel.ui.contract

import com.dalratix.appnovel.server.entity.CountAll
import com.dalratix.apphome.server.result.MemberResult
import com.dalratix.appnovel.server.result.NovelsResult
import com.dalratix.libbase.base.interfaces.IBaseModel
import com.dalratix.libbase.base.interfaces.IBaseView
import com.dalratix.libservice.server.entity.novel.Novel
import io.reactivex.rxjava3.core.Observable
import java.util.ArrayList

interface DataContract {
    interface IModel:IBaseModel{
        /**
         * countAll and member take the token explicitly; novelList takes none.
         */
        fun countAll(token:String?):Observable<CountAll>?
        fun member(token:String?):Observable<MemberResult>?
        fun novelList():Observable<NovelsResult>?
    }

    interface IView:IBaseView{
        /**
         * The totals and the server message arrive together, and both may be null.
         */
        fun onOverAll(overAll:CountAll?,message:String?)
        fun onError(message:String?)
        /**
         * Receives a status code and message rather than member data.
         */
        fun onMember(code:Int,message:String?)
        fun onNovels(novels:ArrayList<Novel>?)
    }
}
