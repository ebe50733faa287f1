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
         * getDraft and publish share one draftId, and every publish field is a nullable String.
         */
        fun getDraft(draftId: String?): Observable<DraftDetail>?
        fun publish(draftId: String?, volumeId: String?, bookId: String?, chapterName: String?, content: String?, scheduleTime: String?): Observable<DraftResult>?
    }

    interface IView : IBaseView {
        /**
         * publishedNow is true when the chapter was published at once and false when it was
         * scheduled; failures go to onError instead.
         */
        fun onPublishSucc(publishedNow: Boolean)
        fun onDraft(draft: Draft?)
        fun onError(msg: String?)
    }
}
