/*
 * Pairs a model call that fetches classifications by gender with a view callback that receives
 * them as a possibly null list.
 */
package com.dalratix.appnovel.ui.contract

import com.dalratix.appnovel.server.entity.Classify
import com.dalratix.appnovel.server.result.ClassifyResult
import com.dalratix.libbase.base.interfaces.IBaseModel
import com.dalratix.libbase.base.interfaces.IBaseView
import io.reactivex.rxjava3.core.Observable
import java.util.ArrayList

interface ClassifyContract {
    interface IModel:IBaseModel{
        fun getClassify(gender:String?):Observable<ClassifyResult>?
    }

    interface IView:IBaseView{
        fun onClassify(classifys:ArrayList<Classify>?)
    }
}
