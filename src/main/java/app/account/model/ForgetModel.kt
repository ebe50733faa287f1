/*
 * Requests a verification code by mail or by phone, each with a fixed type, and returns the reply
 * as an Observable of NullResult.
 */
package app.account.model

import com.dalratix.libservice.server.api.ServiceApi
import com.dalratix.libservice.server.impl.bean.NullResult
import com.dalratix.libservice.server.request.MailCodeRequest
import com.dalratix.libservice.server.request.PhoneCodeRequest
import com.dalratix.libservice.ui.contract.ForgetContract

import io.reactivex.rxjava3.core.Observable

class ForgetModel: ForgetContract.IModel {
    override fun getMailCode(email: String?): Observable<NullResult> {
        val api = api(ServiceApi::class.java)
        // ValidModel sends the same fixed types: "2" for mail and "3" for phone.
        val request = MailCodeRequest(email, "2")
        return create(request) { map -> api.getMailCode(map) }
    }

    override fun getPhoneCode(phone: String?): Observable<NullResult> {
        val api = api(ServiceApi::class.java)
        val request = PhoneCodeRequest(phone, "3")
        return create(request) { map -> api.getCode(map)}
    }
}
