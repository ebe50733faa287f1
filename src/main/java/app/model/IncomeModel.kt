package app.model

import com.dalratix.apphome.server.HomeApi
import com.dalratix.apphome.server.request.IncomeRequest
import com.dalratix.apphome.server.result.IncomeResult
import com.dalratix.apphome.ui.contract.IncomeContract
import io.reactivex.rxjava3.core.Observable

class IncomeModel : IncomeContract.IModel {

    override fun incomeDetail(bookId: String?, month: String?): Observable<IncomeResult> {
        // A null bookId or month is passed through to the request without checks.
        val request = IncomeRequest(bookId, month)
        val homeApi = api(HomeApi::class.java)
        // create hands the request to incomeDetail as params, and its result is returned as given.
        return create(request) { params ->
            homeApi.incomeDetail(params)
        }
    }
}
