/*
 * Backs a screen that lists novels, shows the editor and sends appSign and rec requests for one
 * novel. Those two requests return a NullResult, so the view learns of success only through
 * onApplySucc with a message.
 */
package com.dalratix.appnovel.ui.contract

import com.dalratix.appnovel.server.entity.Editor
import com.dalratix.appnovel.server.result.EditorResult
import com.dalratix.appnovel.server.result.NovelsResult
import com.dalratix.libbase.base.interfaces.IBaseModel
import com.dalratix.libbase.base.interfaces.IBaseView
import com.dalratix.libservice.server.entity.novel.Novel
import com.dalratix.libservice.server.impl.bean.NullResult
import io.reactivex.rxjava3.core.Observable
import java.util.ArrayList

interface NovelContract {
    interface IModel:IBaseModel{
        fun novelList():Observable<NovelsResult>?
        fun editor():Observable<EditorResult>?
        fun appSign(novelId:String?,types:String?):Observable<NullResult>?
        fun rec(novelId:String?):Observable<NullResult>?
    }

    interface IView:IBaseView{
        fun onNovels(novels:ArrayList<Novel>?)
        fun onError(message:String?)
        fun onEditor(editor:Editor?)
        fun onApplySucc(message:String?)
    }
}
