/*
 * Fetches bank details for an author. The id is wrapped in an AuthorRequest and passed to create
 * together with UserApi's accountResult call; the result of create is returned as the observable.
 */
package model

import com.dalratix.appuser.server.UserApi
import com.dalratix.appuser.server.result.BankResult
import com.dalratix.appuser.ui.contract.BankContract
import com.dalratix.libservice.server.request.AuthorRequest

import io.reactivex.rxjava3.core.Observable

class BankModel: BankContract.IModel {
    override fun bankInfo(authorId: String?): Observable<BankResult> {
        // The id is sent under the key authorId.
        return create(AuthorRequest(authorId), api(UserApi::class.java)::accountResult)
    }
}
