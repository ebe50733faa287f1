/*
 * Fetches the account data as an Observable of AccountResult; create gets no request, only a
 * lambda that forwards its map to api.getAuthor.
 */
package app.account.model

import com.dalratix.libservice.server.api.ServiceApi
import com.dalratix.libservice.server.entity.result.AccountResult
import com.dalratix.libservice.ui.contract.WelcomeContract

import io.reactivex.rxjava3.core.Observable

class WelcomeModel: WelcomeContract.IModel {
    override fun getAuthor(): Observable<AccountResult> {
        val api = api(ServiceApi::class.java)
        return create { map: Map<String, String> -> api.getAuthor(map) }
    }
}
