/*
 * Defines the grade contract: getLevel may return null instead of a LevelInfo Observable, and the
 * view receives either the LevelInfo or an error message.
 */
package com.dalratix.appuser.ui.contract

import com.dalratix.appuser.server.entity.LevelInfo
import com.dalratix.libbase.base.interfaces.IBaseModel
import com.dalratix.libbase.base.interfaces.IBaseView
import io.reactivex.rxjava3.core.Observable

interface LevelContract {

    interface IModel : IBaseModel{

        fun getLevel(): Observable<LevelInfo>?
    }

    interface IView : IBaseView {

        fun onError(msg: String?)

        fun onLevel(levelInfo: LevelInfo?)
        
    }
}
