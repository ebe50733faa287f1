package model

import com.dalratix.appuser.server.UserApi
import com.dalratix.appuser.server.result.BankResult
import com.dalratix.appuser.ui.contract.BankContract
import com.dalratix.libservice.server.request.AuthorRequest

import io.reactivex.rxjava3.core.Observable

class BankModel: BankContract.IModel {
    override fun bankInfo(info: String?): Observable<BankResult> {
        // The id is sent under the key authorId.
        return create(AuthorRequest(info), api(UserApi::class.java)::accountResult)
    }
}
