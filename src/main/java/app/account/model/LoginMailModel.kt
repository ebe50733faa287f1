/*
 * Logs in with email and password. The password is encrypted with the ServerConfig key, the
 * request goes to api.loginEmail through create, and the result comes back as an Observable of
 * LoginResult.
 */
package app.account.model

import com.dalratix.libbase.server.ServerConfig
import com.dalratix.libservice.server.api.ServiceApi
import com.dalratix.libservice.server.entity.result.LoginResult
import com.dalratix.libservice.server.request.EmailLoginRequest
import com.dalratix.libservice.ui.contract.LoginMailContract

import crypto.CipherUtil

import io.reactivex.rxjava3.core.Observable

import java.io.UnsupportedEncodingException

class LoginMailModel: LoginMailContract.IModel {
    override fun loginEmail(email: String?, psw: String?): Observable<LoginResult> {
        val api = api(ServiceApi::class.java)
        var loginRequest: EmailLoginRequest? = null
        try {
            loginRequest = EmailLoginRequest(email, CipherUtil.encrypt(psw, ServerConfig.get().key))
        } catch (e: UnsupportedEncodingException) {
            return Observable.error(e)
        }
        return create(loginRequest) { map ->
            api.loginEmail(
                map
            )
        }
    }
}
