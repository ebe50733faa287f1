/*
 * Covers creating a novel from a NovelFrame, loading one by id and updating it. Create and update
 * both yield a CreateResult, but the view has a separate success callback for each.
 */
package com.dalratix.appnovel.ui.contract

import com.dalratix.appnovel.server.entity.NovelFrame
import com.dalratix.appnovel.server.result.CreateResult
import com.dalratix.appnovel.server.result.NovelResult
import com.dalratix.libbase.base.interfaces.IBaseModel
import com.dalratix.libbase.base.interfaces.IBaseView
import io.reactivex.rxjava3.core.Observable

interface CreateContract {
    interface IModel:IBaseModel{
        fun createNovel(novel:NovelFrame?):Observable<CreateResult>?
        fun novelDetail(novelId:String?):Observable<NovelResult>?
        fun update(novel:NovelFrame?):Observable<CreateResult>?
    }

    interface IView:IBaseView{
        /**
         * The new novel's id arrives as an Int, while novelDetail takes the id as a String.
         */
        fun onCreateSucc(novelId:Int,novelName:String?)
        fun onNovel(novel:NovelFrame?)
        fun onUpdateSucc()
        fun onError(message:String?)
    }
}
