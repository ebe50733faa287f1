/*
 * Fetches one page of drafts for a novel and hands the view either a possibly null list or an
 * error message.
 */
package com.dalratix.appnovel.ui.contract

import com.dalratix.appnovel.server.entity.Draft
import com.dalratix.appnovel.server.result.DraftListResult
import com.dalratix.libbase.base.interfaces.IBaseModel
import com.dalratix.libbase.base.interfaces.IBaseView
import io.reactivex.rxjava3.core.Observable
import java.util.ArrayList

interface DraftContract {
    interface IModel:IBaseModel{
        /**
         * page is a non-null Int, while novelId may be null.
         */
        fun getDrafts(novelId:String?,page:Int):Observable<DraftListResult>?
    }

    interface IView:IBaseView{
        fun onList(drafts:ArrayList<Draft>?)
        fun onListError(message:String?)
    }
}
