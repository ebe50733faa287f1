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
         * countAll and member take the novel id explicitly; novelList takes none.
         */
        fun countAll(novelId:String?):Observable<CountAll>?
        fun member(novelId:String?):Observable<MemberResult>?
        fun novelList():Observable<NovelsResult>?
    }

    interface IView:IBaseView{
        /**
         * The totals and the novel id arrive together, and both may be null.
         */
        fun onOverAll(countAll:CountAll?,novelId:String?)
        fun onError(message:String?)
        /**
         * Receives the member total and the novel id it belongs to.
         */
        fun onMember(memberTotal:Int,novelId:String?)
        fun onNovels(novels:ArrayList<Novel>?)
    }
}
