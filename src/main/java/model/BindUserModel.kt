/*
 * bindInfo calls UserApi.bindInfo with no request object. bindCode and bindUser wrap their
 * arguments in BindCodeRequest and BindUserRequest. All three hand the matching UserApi method
 * reference to create. bindUser carries a code beside the oid, so it follows bindCode.
 */
package model

import com.dalratix.appuser.server.UserApi
import com.dalratix.appuser.server.request.BindCodeRequest
import com.dalratix.appuser.server.request.BindUserRequest
import com.dalratix.appuser.server.result.BindResult
import com.dalratix.appuser.ui.contract.BindUserContract
import com.dalratix.libservice.server.impl.bean.NullResult

import io.reactivex.rxjava3.core.Observable

class BindUserModel: BindUserContract.IModel {
    override fun bindInfo(): Observable<BindResult> {
        return create(api(UserApi::class.java)::bindInfo)
    }

    override fun bindCode(oid: String?): Observable<NullResult> {
        // oid is the reader id typed into the form; it goes out under the key oid.
        return create(BindCodeRequest(oid), api(UserApi::class.java)::bindCode)
    }

    override fun bindUser(oid: String?, code: String?): Observable<NullResult> {
        return create(BindUserRequest(oid, code), api(UserApi::class.java)::bindUser)
    }
}
