package com.dalratix.appnovel.ui.contract

import com.dalratix.appnovel.server.entity.Draft
import com.dalratix.appnovel.server.result.DraftDetail
import com.dalratix.appnovel.server.result.DraftResult
import com.dalratix.libbase.base.interfaces.IBaseModel
import com.dalratix.libbase.base.interfaces.IBaseView
import io.reactivex.rxjava3.core.Observable

interface ReleaseContract {
    interface IModel : IBaseModel {
        /**
         * getDraft and publish share one craftId, and every publish field is a nullable String.
         */
        fun getDraft(craftId: String?): Observable<DraftDetail>?
        fun publish(craftId: String?, name: String?, intro: String?, cover: String?, tags: String?, label: String?): Observable<DraftResult>?
    }

    interface IView : IBaseView {
        /**
         * Reports the outcome as a Boolean; failures go to onError instead.
         */
        fun onPublishSucc(succ: Boolean)
        fun onDraft(it: Draft?)
        fun onError(msg: String?)
    }
}
