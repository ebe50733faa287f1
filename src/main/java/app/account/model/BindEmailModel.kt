/*
 * Sends the email binding calls to ServiceApi and returns each reply as an Observable of
 * NullResult. Each method gets a ServiceApi from api(), builds one request and passes it to create
 * with a lambda that forwards the map it is given to a single endpoint. Only bindEmail encrypts
 * anything, and only its two password fields.
 */
package app.account.model

import com.dalratix.libbase.server.ServerConfig
import com.dalratix.libservice.server.api.ServiceApi
import com.dalratix.libservice.server.impl.bean.NullResult
import com.dalratix.libservice.server.request.BindEmailRequest
import com.dalratix.libservice.server.request.MailCodeRequest
import com.dalratix.libservice.server.request.UpdateAccountRequest
import com.dalratix.libservice.ui.contract.BindEmailContract

import crypto.CipherUtil

import io.reactivex.rxjava3.core.Observable

class BindEmailModel: BindEmailContract.IModel {
    override fun bindEmail(
        email: String?,
        code: String?,
        psw: String?,
        psw2: String?
    ): Observable<NullResult> {
        val api = api(ServiceApi::class.java)
        var bindEmailRequest: BindEmailRequest? = null
        // Any exception from ServerConfig.get() or either encrypt call is caught here and
        // passed on as an error Observable.
        try {
            bindEmailRequest = BindEmailRequest(
                email, code,
                CipherUtil.encrypt(psw, ServerConfig.get().key),
                CipherUtil.encrypt(psw2, ServerConfig.get().key)
            )
        } catch (e: Exception) {
            return Observable.error(e)
        }
        // This line is reached only when the request was built, since the catch returns first.
        return create(bindEmailRequest) { map ->
            api.bindEmail(
                map
            )
        }
    }

    override fun resetEmail(email: String?, code: String?): Observable<NullResult> {
        val api = api(ServiceApi::class.java)
        // updateAccount is also called by BindPhoneModel.reBindPhone, which sends "1" where this
        // sends "2"; the code is sent unencrypted.
        val request = UpdateAccountRequest("2",email, code)
        return create(request) { map ->
            api.updateAccount(
                map
            )
        }
    }

    override fun getMailCode(email: String?, type: String?): Observable<NullResult> {
        val api = api(ServiceApi::class.java)
        val request = MailCodeRequest(email, type)
        return create(request) { map -> api.getMailCode(map) }
    }
}
