/*
 * Loads fee income for a month, both as itemized coin records and as an income overview. Both
 * methods wrap the same month string in a MonthRequest and send it through create to different
 * NovelApi calls.
 */
package app.novel

import com.dalratix.appnovel.server.NovelApi
import com.dalratix.appnovel.server.result.CoinResult
import com.dalratix.appnovel.server.result.IncomeResult
import com.dalratix.appnovel.ui.contract.IncomeContract
import com.dalratix.libservice.server.request.MonthRequest
import io.reactivex.rxjava3.core.Observable

/**
 * 稿费收入
 *
 */
class IncomeModel : IncomeContract.IModel {

    /**
     * 收支明细
     */
    override fun coinList(month: String?): Observable<CoinResult>? {
        val request = MonthRequest(month)
        val apiService = api(NovelApi::class.java)

        return create(request) { params -> return@create apiService.coinData(params) }
    }


    /**
     * 收入总览
     */
    override fun overAll(month: String?): Observable<IncomeResult>? {
        // The month string is passed through unchanged, so its format is whatever the caller
        // provides.
        val request = MonthRequest(month)
        val apiService = api(NovelApi::class.java)

        return create(request) { params -> return@create apiService.incomeData(params) }
    }
}
