package model

import com.dalratix.appuser.ui.contract.MineContract
import com.dalratix.libservice.server.api.ServiceApi
import com.dalratix.libservice.server.entity.result.AccountResult

import io.reactivex.rxjava3.core.Observable

class MineModel: MineContract.IModel {
    override fun getAuthor(): Observable<AccountResult> {
        val api = api(ServiceApi::class.java)
        // Same call as AccountModel; MinePresenter also caches the author it returns.
        return create { map: Map<String, String> -> api.getAuthor(map) }
    }
}
