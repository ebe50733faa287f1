/*
 * Sends the phone code, bind and rebind calls to ServiceApi, each as one request object handed to
 * create with a lambda that forwards the map to an endpoint. Every result is an Observable of
 * NullResult, and nothing is encrypted.
 */
package app.account.model

import com.dalratix.libservice.server.api.ServiceApi
import com.dalratix.libservice.server.impl.bean.NullResult
import com.dalratix.libservice.server.request.BindPhoneRequest
import com.dalratix.libservice.server.request.PhoneCodeRequest
import com.dalratix.libservice.server.request.UpdateAccountRequest
import com.dalratix.libservice.ui.contract.BindPhoneContract

import io.reactivex.rxjava3.core.Observable

class BindPhoneModel: BindPhoneContract.IModel {
    override fun getPhoneCode(phone: String?): Observable<NullResult> {
        val api = api(ServiceApi::class.java)
        // The type is fixed at "4" here, unlike LoginPhoneModel.getCode, where the caller picks
        // it.
        val request = PhoneCodeRequest(phone, "4")
        return create(request) { map -> api.getCode(map)}
    }

    override fun bindPhone(phone: String?, code: String?): Observable<NullResult> {
        val api = api(ServiceApi::class.java)
        val request = BindPhoneRequest(phone, code)
        return create(request) { map -> api.bindPhone(map)}
    }

    override fun reBindPhone(phone: String?, code: String?): Observable<NullResult> {
        val api = api(ServiceApi::class.java)
        val request = UpdateAccountRequest("1",phone, code)
        return create(request) { map -> api.updateAccount(map)}
    }
}
