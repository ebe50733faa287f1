/*
 * Pairs a model that loads the author account as an AccountResult Observable with a view that
 * receives either the Author or an error message.
 */
package com.dalratix.appuser.ui.contract

import com.dalratix.libbase.base.interfaces.IBaseModel
import com.dalratix.libbase.base.interfaces.IBaseView
import com.dalratix.libservice.server.entity.result.AccountResult
import com.dalratix.libservice.server.entity.user.Author
import io.reactivex.rxjava3.core.Observable

interface AccountContract {

    interface IModel : IBaseModel{

        /**
         * The return may be null, so check it before subscribing.
         */
        fun getAuthor(): Observable<AccountResult>?
    }

    interface IView : IBaseView {

        fun onError(message: String?)

        fun onAuthor(author: Author?)
        
    }
}
