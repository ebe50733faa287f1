/*
 * Lets a caller save chapter text together with a list of attached images, either to a draft or to
 * an existing chapter. Each model call returns a nullable RxJava Observable, so callers check for
 * null before subscribing. The view then gets onAttachSucc or an error message.
 */
package com.dalratix.appnovel.ui.contract

import com.dalratix.appnovel.server.entity.AttachImage
import com.dalratix.appnovel.server.result.DraftResult
import com.dalratix.libbase.base.interfaces.IBaseModel
import com.dalratix.libbase.base.interfaces.IBaseView
import com.dalratix.libservice.server.impl.bean.NullResult
import io.reactivex.rxjava3.core.Observable
import java.util.ArrayList

interface AttachImgContract {
    interface IModel:IBaseModel{
        /**
         * Unlike updateChapter, this returns a DraftResult rather than a NullResult.
         */
        fun updateCraft(draftId:String?,volumeId:String?,bookId:String?,chapterName:String?,content:String?,imgList:ArrayList<AttachImage>?):Observable<DraftResult>?
        fun updateChapter(chapterId:String?,chapterName:String?,content:String?,imgList:ArrayList<AttachImage>?):Observable<NullResult>?
    }

    interface IView:IBaseView{
        fun onAttachSucc()
        fun onError(message:String?)
    }
}
