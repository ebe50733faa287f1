/*
 * Covers editing a chapter draft: loading, creating, saving and deleting drafts, updating
 * chapters, and fetching volumes and chapter details. Every model call returns a nullable
 * Observable, so callers must check for null before subscribing. Results flow back through the
 * view callbacks, and save failures go to onCraftError rather than onError.
 */
package com.dalratix.appnovel.ui.contract

import com.dalratix.appnovel.server.entity.Draft
import com.dalratix.appnovel.server.entity.Volume
import com.dalratix.appnovel.server.result.ChapterResult
import com.dalratix.appnovel.server.result.DraftDetail
import com.dalratix.appnovel.server.result.DraftResult
import com.dalratix.appnovel.server.result.VolumeResult
import com.dalratix.libbase.base.interfaces.IBaseModel
import com.dalratix.libbase.base.interfaces.IBaseView
import com.dalratix.libservice.server.impl.bean.NullResult
import io.reactivex.rxjava3.core.Observable

interface CodeContract {
    interface IModel:IBaseModel{
        fun getDraftDetail(draftId:String?):Observable<DraftDetail>?
        fun deleteDraft(draftId:String?):Observable<NullResult>?
        fun createDraft(volumeId:String?,bookId:String?,chapterName:String?,content:String?):Observable<DraftResult>?
        fun updateCraft(draftId:String?,volumeId:String?,bookId:String?,chapterName:String?,content:String?):Observable<DraftResult>?
        fun updateChapter(chapterId:String?,chapterName:String?,content:String?):Observable<NullResult>?
        fun getVolumes(novelId:String?):Observable<VolumeResult>?
        fun chapterDetail(chapterId:String?):Observable<ChapterResult>?
    }

    interface IView:IBaseView{
        fun onDraft(draft:Draft?)
        fun onError(message:String?)
        fun onDeleteSucc()
        /**
         * The flags tell the view what to do after the save: finish, open the release page, open
         * the word page or open the image page. draftId is the saved draft's id.
         */
        fun onCraftSucc(finishAfterSave:Boolean,openRelease:Boolean,openWords:Boolean,openImages:Boolean,draftId:String?)
        fun onCraftError(message:String?)
        /**
         * Receives a single Volume, possibly null, rather than the VolumeResult that getVolumes
         * returns.
         */
        fun onLatestVolume(volume:Volume?)

        fun onUpdate()
    }
}
