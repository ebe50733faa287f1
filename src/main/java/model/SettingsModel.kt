package model

import com.dalratix.appuser.server.UserApi
import com.dalratix.appuser.ui.contract.SettingsContract
import com.dalratix.libservice.server.impl.bean.NullResult

import io.reactivex.rxjava3.core.Observable

class SettingsModel: SettingsContract.IModel {
    override fun logout(): Observable<NullResult> {
        // No request fields; the server ends the session of the token sent with the call.
        return create(api(UserApi::class.java)::logout)
    }
}
