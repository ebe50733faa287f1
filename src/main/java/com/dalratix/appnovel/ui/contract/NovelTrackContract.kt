/*
 * Fetches essays for one publishing platform and gives the view a list of Track items or an error
 * message. The model call returns a nullable Observable, which callers check before subscribing.
 */
package com.dalratix.appnovel.ui.contract

import com.dalratix.appnovel.server.entity.Essay
import com.dalratix.appnovel.server.entity.Track
import com.dalratix.libbase.base.interfaces.IBaseModel
import com.dalratix.libbase.base.interfaces.IBaseView
import com.dalratix.libservice.server.impl.bean.ListResult
import io.reactivex.rxjava3.core.Observable
import java.util.ArrayList

interface NovelTrackContract {
    interface IModel:IBaseModel{
        /**
         * platform is non-null here, unlike the ids taken by the other contracts.
         */
        fun essayList(platform: String):Observable<ListResult<Essay>>?
    }

    interface IView:IBaseView{
        fun onTracks(tracks:ArrayList<Track>?)
        fun onError(message:String?)
    }
}
