/*
 * Declares two saves of text with attached words, one keyed by chapterId and one keyed by draftId
 * with volume and book ids, reported through one success or error callback.
 */
package com.dalratix.appnovel.ui.contract

import com.dalratix.appnovel.server.entity.AttachWord
import com.dalratix.appnovel.server.result.DraftResult
import com.dalratix.libbase.base.interfaces.IBaseModel
import com.dalratix.libbase.base.interfaces.IBaseView
import com.dalratix.libservice.server.impl.bean.NullResult
import io.reactivex.rxjava3.core.Observable
import java.util.ArrayList

interface WordContract {
    interface IModel : IBaseModel {
        /**
         * Unlike updateCraft, this returns NullResult rather than DraftResult.
         */
        fun updateChapter(chapterId: String?, chapterName: String?, content: String?, words:ArrayList<AttachWord>?): Observable<NullResult>?
        fun updateCraft(draftId: String?, volumeId: String?,bookId : String?, chapterName : String?,content: String?, words:ArrayList<AttachWord>?): Observable<DraftResult>?
    }

    interface IView : IBaseView {
        fun onAttachSucc()
        fun onError(msg: String?)
    }
}
