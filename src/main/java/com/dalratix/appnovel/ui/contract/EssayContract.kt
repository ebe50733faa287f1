/*
 * Fetches essays wrapped in a ListResult and passes the view either the items as a possibly null
 * ArrayList or an error message.
 */
package com.dalratix.appnovel.ui.contract

import com.dalratix.appnovel.server.entity.Essay
import com.dalratix.libbase.base.interfaces.IBaseModel
import com.dalratix.libbase.base.interfaces.IBaseView
import com.dalratix.libservice.server.impl.bean.ListResult
import io.reactivex.rxjava3.core.Observable
import java.util.ArrayList

interface EssayContract {
    interface IModel:IBaseModel{
        /**
         * Takes no platform, unlike NovelTrackContract.essayList.
         */
        fun essayList():Observable<ListResult<Essay>>?
    }

    interface IView:IBaseView{
        /**
         * Takes the plain list rather than the ListResult wrapper.
         */
        fun onEssays(essays:ArrayList<Essay>?)
        fun onError(message:String?)
    }
}
