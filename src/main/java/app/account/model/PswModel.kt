/*
 * Handles the password calls: email login, a reset by email and a reset by phone. Every method
 * encrypts the passwords with the ServerConfig key, builds a request and returns create's
 * Observable, using a lambda that forwards the map to one ServiceApi endpoint. An
 * UnsupportedEncodingException while encrypting comes back as an error Observable, and no request
 * is sent.
 */
package app.account.model

import com.dalratix.libbase.server.ServerConfig
import com.dalratix.libservice.server.api.ServiceApi
import com.dalratix.libservice.server.entity.result.LoginResult
import com.dalratix.libservice.server.impl.bean.NullResult
import com.dalratix.libservice.server.request.BindEmailRequest
import com.dalratix.libservice.server.request.EmailLoginRequest
import com.dalratix.libservice.server.request.PhoneRegisterRequest
import com.dalratix.libservice.ui.contract.PswContract

import crypto.CipherUtil

import io.reactivex.rxjava3.core.Observable

import java.io.UnsupportedEncodingException

class PswModel: PswContract.IModel {
    override fun loginEmail(email: String?, psw: String?): Observable<LoginResult> {
        val api = api(ServiceApi::class.java)
        var loginRequest: EmailLoginRequest? = null
        try {
            // Same request class and endpoint as LoginMailModel.loginEmail.
            loginRequest = EmailLoginRequest(email, CipherUtil.encrypt(psw, ServerConfig.get().key))
        } catch (e: UnsupportedEncodingException) {
            return Observable.error(e)
        }
        return create(loginRequest) { map -> api.loginEmail(map) }
    }

    override fun resetEmail(
        email: String?,
        code: String?,
        psw: String?,
        psw2: String?
    ): Observable<NullResult> {
        val api = api(ServiceApi::class.java)
        var bindEmailRequest: BindEmailRequest? = null
        try {
            // Both password entries are encrypted separately with the same key. If either call
            // throws UnsupportedEncodingException, it is passed on as an error Observable.
            bindEmailRequest = BindEmailRequest(
                email, code,
                CipherUtil.encrypt(psw, ServerConfig.get().key),
                CipherUtil.encrypt(psw2, ServerConfig.get().key)
            )
        } catch (e: UnsupportedEncodingException) {
            return Observable.error(e)
        }
        // The request class is the one BindEmailModel.bindEmail sends, but here it goes to the
        // resetEmail endpoint.
        return create(bindEmailRequest) { map -> api.resetEmail(map) }
    }

    override fun resetPhone(
        phone: String?,
        code: String?,
        psw: String?,
        psw2: String?
    ): Observable<NullResult> {
        val api = api(ServiceApi::class.java)
        var bindRequest: PhoneRegisterRequest? = null
        try {
            // Phone, code and both encrypted passwords go in that order; the phone and code are
            // passed as given.
            bindRequest = PhoneRegisterRequest(
                phone, code,
                CipherUtil.encrypt(psw, ServerConfig.get().key),
                CipherUtil.encrypt(psw2, ServerConfig.get().key)
            )
        } catch (e: UnsupportedEncodingException) {
            return Observable.error(e)
        }
        // This line is reached only once the request was built, since the catch above returns.
        return create(bindRequest) { map -> api.resetPhone(map) }
    }
}
