/*
 * Searches novels by keyword one page at a time, handing the view the matched novels or an error
 * message.
 */
package com.dalratix.appnovel.ui.contract

import com.dalratix.libbase.base.interfaces.IBaseModel
import com.dalratix.libbase.base.interfaces.IBaseView
import com.dalratix.libservice.server.entity.novel.Novel
import com.dalratix.libservice.server.impl.bean.ListResult
import io.reactivex.rxjava3.core.Observable
import java.util.ArrayList

interface NovelAttachContract {
    interface IModel:IBaseModel{
        /**
         * keyword may be null, but page must always be given.
         */
        fun searchNovel(keyword:String?,page:Int):Observable<ListResult<Novel>>?
    }

    interface IView:IBaseView{
        fun onNovels(novels:ArrayList<Novel>?)
        fun onError(message:String?)
    }
}
