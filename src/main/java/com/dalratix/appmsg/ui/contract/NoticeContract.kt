/*
 * Declares a notice model whose notices() returns a nullable Observable of NullResult, paired with
 * a view that adds nothing beyond IBaseView.
 */
package com.dalratix.appmsg.ui.contract

import com.dalratix.libbase.base.interfaces.IBaseModel
import com.dalratix.libbase.base.interfaces.IBaseView
import com.dalratix.libservice.server.impl.bean.NullResult
import io.reactivex.rxjava3.core.Observable

interface NoticeContract {
    interface IModel : IBaseModel {
        fun notices(): Observable<NullResult>?
    }

    interface IView : IBaseView {
    }
}
