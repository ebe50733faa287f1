/*
 * Pairs a model that fetches reward data filtered by book, month, type and page with a view that
 * receives the list items and the error.
 */
package com.dalratix.apphome.ui.contract

import com.dalratix.apphome.server.entity.RewardItem
import com.dalratix.apphome.server.result.RewardResult
import com.dalratix.libbase.base.interfaces.IBaseModel
import com.dalratix.libbase.base.interfaces.IBaseView
import io.reactivex.rxjava3.core.Observable

interface RewardContract {
    interface IModel : IBaseModel {
        fun getReward(bookId: String?, month: String?, type: String?, page: Int): Observable<RewardResult>?
    }

    interface IView : IBaseView {
        /**
         * Delivers four integer totals separately from the paged list, so the view can show
         * summaries apart from each page.
         */
        fun onCountAll(totalDay: Int, totalMonth: Int, totalBlade: Int, totalReward: Int)
        fun onPage(list: ArrayList<RewardItem>?)
        fun onError(error: Throwable?)
    }
}
