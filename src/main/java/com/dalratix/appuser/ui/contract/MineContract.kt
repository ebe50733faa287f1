/*
 * Pairs a model whose getAuthor yields an AccountResult Observable, or null, with a view that
 * receives the Author.
 */
package com.dalratix.appuser.ui.contract

import com.dalratix.libbase.base.interfaces.IBaseModel
import com.dalratix.libbase.base.interfaces.IBaseView
import com.dalratix.libservice.server.entity.result.AccountResult
import com.dalratix.libservice.server.entity.user.Author
import io.reactivex.rxjava3.core.Observable

interface MineContract {

    interface IModel : IBaseModel{
        fun getAuthor():Observable<AccountResult>?
    }

    interface IView : IBaseView {

        /**
         * Unlike the other contracts here, errors arrive as a raw Throwable rather than a message
         * string.
         */
        fun onError(throwable: Throwable?)

        fun onAuthorResult(author: Author?)
        
    }
}
