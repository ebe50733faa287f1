/*
 * Declares volume add, delete and edit calls, each an Observable of NullResult, plus view
 * callbacks for create or delete success or an error.
 */
package com.dalratix.appnovel.ui.contract

import com.dalratix.libbase.base.interfaces.IBaseModel
import com.dalratix.libbase.base.interfaces.IBaseView
import com.dalratix.libservice.server.impl.bean.NullResult
import io.reactivex.rxjava3.core.Observable

interface VolumesEditContract {
    interface IModel : IBaseModel {
        /**
         * Only adding takes the bookId; delete uses an Int volume id, edit a String.
         */
        fun addVolume(title: String?, notes: String?, bookId: String?): Observable<NullResult>?
        fun deleteVolume(volumeId: Int): Observable<NullResult>?
        fun editVolume(volumeId: String?, name: String?, intro: String?): Observable<NullResult>?
    }

    interface IView : IBaseView {
        fun onCreateSucc()
        fun onDeleteSucc()
        fun onError(msg: String?)
    }
}
