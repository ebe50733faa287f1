/*
 * Asks ServiceApi for a phone code and logs in with phone and code. The caller supplies the code
 * type, and loginPhone returns a LoginResult where getCode returns a NullResult.
 */
package app.account.model

import com.dalratix.libservice.server.api.ServiceApi
import com.dalratix.libservice.server.entity.result.LoginResult
import com.dalratix.libservice.server.impl.bean.NullResult
import com.dalratix.libservice.server.request.PhoneCodeRequest
import com.dalratix.libservice.server.request.PhoneLoginRequest
import com.dalratix.libservice.ui.contract.LoginPhoneContract

import io.reactivex.rxjava3.core.Observable

class LoginPhoneModel: LoginPhoneContract.IModel {
    override fun getCode(phone: String?, type: String?): Observable<NullResult> {
        val api = api(ServiceApi::class.java)
        val request = PhoneCodeRequest(phone, type)
        return create(request) { map -> api.getCode(map) }
    }

    override fun loginPhone(phone: String?, code: String?): Observable<LoginResult> {
        val api = api(ServiceApi::class.java)
        // Unlike email login, the code is sent unencrypted, and no exception is caught here.
        val phoneLoginRequest = PhoneLoginRequest(phone, code)
        return create(phoneLoginRequest) { map -> api.loginPhone(map) }
    }
}
