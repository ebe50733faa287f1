/*
 * Pairs a model that loads member data for a book one integer page at a time with a view that
 * receives the item list or the thrown error.
 */
package com.dalratix.apphome.ui.contract

import com.dalratix.apphome.server.entity.MemberItem
import com.dalratix.apphome.server.result.MemberResult
import com.dalratix.libbase.base.interfaces.IBaseModel
import com.dalratix.libbase.base.interfaces.IBaseView
import io.reactivex.rxjava3.core.Observable

interface MemberContract {
    interface IModel : IBaseModel {
        fun memberData(bookId: String?, page: Int): Observable<MemberResult>?
    }

    interface IView : IBaseView {
        fun onList(list: ArrayList<MemberItem>?)
        fun onError(error: Throwable?)
    }
}
