package model

import com.dalratix.appuser.server.UserApi
import com.dalratix.appuser.server.entity.LevelInfo
import com.dalratix.appuser.ui.contract.LevelContract

import io.reactivex.rxjava3.core.Observable

class LevelModel: LevelContract.IModel {
    override fun getLevel(): Observable<LevelInfo> {
        // No request fields; the grade belongs to the logged-in author.
        return create(api(UserApi::class.java)::authorLevel)
    }
}
