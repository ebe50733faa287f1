package app.account.model

import com.dalratix.libbase.server.ServerConfig
import com.dalratix.libservice.server.api.ServiceApi
import com.dalratix.libservice.server.impl.bean.NullResult
import com.dalratix.libservice.server.request.UpdatePswRequest
import com.dalratix.libservice.ui.contract.ResetContract

import crypto.CipherUtil

import io.reactivex.rxjava3.core.Observable

class ResetModel: ResetContract.IModel {

    override fun updatePsw(oldPsw: String?, newPsw: String?, confirmPsw: String?): Observable<NullResult> {
        val api = api(
            ServiceApi::class.java
        )
        var updatePswRequest: UpdatePswRequest? = null
        // All three passwords, the old one included, are encrypted with the same key. Any
        // exception is caught and handed to the caller as an error Observable, so no request
        // is sent when building it fails.
        try {
            updatePswRequest =
                UpdatePswRequest(
                    CipherUtil.encrypt(oldPsw, ServerConfig.get().key),
                    CipherUtil.encrypt(newPsw, ServerConfig.get().key),
                    CipherUtil.encrypt(confirmPsw, ServerConfig.get().key)
                )
        } catch (e: Exception) {
            return Observable.error(e)
        }
        return create(updatePswRequest) { map: Map<String, String> -> api.updatePsw(map) }
    }
}
