/*
 * Declares a volume lookup for one novel id, returned as an RxJava Observable of VolumeResult, and
 * view callbacks for a Volume list or an error message.
 */
package com.dalratix.appnovel.ui.contract

import com.dalratix.appnovel.server.entity.Volume
import com.dalratix.appnovel.server.result.VolumeResult
import com.dalratix.libbase.base.interfaces.IBaseModel
import com.dalratix.libbase.base.interfaces.IBaseView
import io.reactivex.rxjava3.core.Observable
import java.util.ArrayList

interface VolumeContract {
    interface IModel : IBaseModel {
        fun getVolumes(novelId: String?): Observable<VolumeResult>?
    }

    interface IView : IBaseView {
        fun onVolumes(result: ArrayList<Volume>?)
        fun onError(msg: String?)
    }
}
