/*
 * Requests codes by mail, by phone or by type, and checks a submitted code with valid. Each call
 * builds an unencrypted request, hands it to create with a lambda that forwards the map to one
 * ServiceApi endpoint, and returns an Observable of NullResult.
 */
package app.account.model

import com.dalratix.libservice.server.api.ServiceApi
import com.dalratix.libservice.server.impl.bean.NullResult
import com.dalratix.libservice.server.request.MailCodeRequest
import com.dalratix.libservice.server.request.PhoneCodeRequest
import com.dalratix.libservice.server.request.ValidRequest
import com.dalratix.libservice.server.request.ValidTypeRequest
import com.dalratix.libservice.ui.contract.ValidContract

import io.reactivex.rxjava3.core.Observable

class ValidModel: ValidContract.IModel {
    override fun getMailCode(email: String?): Observable<NullResult> {
        val api = api(ServiceApi::class.java)
        // Same fixed types as ForgetModel: "2" for mail and "3" for phone.
        val request = MailCodeRequest(email, "2")
        return create(request) { map -> api.getMailCode(map) }
    }

    override fun getPhoneCode(phone: String?): Observable<NullResult> {
        val api = api(ServiceApi::class.java)
        val request = PhoneCodeRequest(phone, "3")
        return create(request) { map -> api.getCode(map) }
    }

    override fun getValidCode(type: String?): Observable<NullResult> {
        val api = api(ServiceApi::class.java)
        // Only the type is sent, and it goes to validCode, an endpoint separate from the mail and
        // phone code endpoints.
        val request = ValidTypeRequest(type)
        return create(request) { map -> api.validCode(map) }
    }

    override fun valid(type: String?, code: String?): Observable<NullResult> {
        val api = api(ServiceApi::class.java)
        // Type and code are sent as given, without encryption.
        val request = ValidRequest(type, code)
        return create(request) { map -> api.valid(map) }
    }
}
