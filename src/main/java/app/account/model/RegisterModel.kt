/*
 * Registers an account and requests the codes that go with it. getCode and getMailCode return an
 * Observable of NullResult, and register returns one of LoginResult. Every method gets a
 * ServiceApi, builds one request and passes it to create with a lambda that forwards the map to
 * one endpoint.
 */
package app.account.model

import com.dalratix.libbase.server.ServerConfig
import com.dalratix.libservice.server.api.ServiceApi
import com.dalratix.libservice.server.entity.result.LoginResult
import com.dalratix.libservice.server.impl.bean.NullResult
import com.dalratix.libservice.server.request.MailCodeRequest
import com.dalratix.libservice.server.request.PhoneCodeRequest
import com.dalratix.libservice.server.request.RegisterRequest
import com.dalratix.libservice.ui.contract.RegisterContract

import crypto.CipherUtil

import io.reactivex.rxjava3.core.Observable

import java.io.UnsupportedEncodingException

class RegisterModel: RegisterContract.IModel {
    override fun getCode(phone: String?, type: String?): Observable<NullResult> {
        val api = api(ServiceApi::class.java)
        val request = PhoneCodeRequest(phone, type)
        // The caller supplies the phone code type, while getMailCode fixes the mail type at "1".
        return create(request) { map -> api.getCode(map) }
    }

    override fun getMailCode(email: String?): Observable<NullResult> {
        val api = api(ServiceApi::class.java)
        // ForgetModel and ValidModel send "2" with this same request class.
        val request = MailCodeRequest(email, "1")
        return create(request) { map -> api.getMailCode(map) }
    }

    override fun register(
        email: String?,
        code: String?,
        psw: String?,
        psw2: String?,
        registerType: String?
    ): Observable<LoginResult> {
        val api = api(ServiceApi::class.java)
        var registerRequest: RegisterRequest? = null
        // Only the two password fields are encrypted; email, code and registerType go as given.
        // Only UnsupportedEncodingException is caught, so an exception from ServerConfig.get()
        // propagates to the caller.
        try {
            registerRequest = RegisterRequest(
                email,
                code,
                CipherUtil.encrypt(psw, ServerConfig.get().key),
                CipherUtil.encrypt(psw2, ServerConfig.get().key),
                registerType
            )
        } catch (e: UnsupportedEncodingException) {
            return Observable.error(e)
        }
        // The catch returns, so create only receives a request that was fully built.
        return create(registerRequest) { map -> api.register(map) }
    }
}
