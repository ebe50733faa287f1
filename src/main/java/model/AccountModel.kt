package model

import com.dalratix.appuser.ui.contract.AccountContract
import com.dalratix.libservice.server.api.ServiceApi
import com.dalratix.libservice.server.entity.result.AccountResult

import io.reactivex.rxjava3.core.Observable

class AccountModel: AccountContract.IModel {
    override fun getAuthor(): Observable<AccountResult> {
        val api = api(ServiceApi::class.java)
        // No request fields; the account comes from the login token.
        return create { map: Map<String, String> -> api.getAuthor(map) }
    }
}
