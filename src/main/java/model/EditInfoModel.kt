package model

import com.dalratix.appuser.server.UserApi
import com.dalratix.appuser.server.request.NameRequest
import com.dalratix.appuser.server.request.UpdateAuthorRequest
import com.dalratix.appuser.server.result.JudgeResult
import com.dalratix.appuser.ui.contract.EditInfoContract
import com.dalratix.libservice.server.impl.bean.NullResult

import io.reactivex.rxjava3.core.Observable

/**
 * Each update sends only its own field; fields left null on the builder are dropped from the
 * request, so the server keeps their stored values.
 */
class EditInfoModel: EditInfoContract.IModel {
    override fun updateName(name: String?): Observable<NullResult> {
        return update(UpdateAuthorRequest.Builder().penName(name).build())
    }

    override fun updateWechat(wechat: String?): Observable<NullResult> {
        return update(UpdateAuthorRequest.Builder().wechat(wechat).build())
    }

    override fun updateQQ(qq: String?): Observable<NullResult> {
        return update(UpdateAuthorRequest.Builder().qq(qq).build())
    }

    override fun updateAddress(address: String?): Observable<NullResult> {
        return update(UpdateAuthorRequest.Builder().address(address).build())
    }

    override fun updateDesc(desc: String?): Observable<NullResult> {
        // The description is the author's notes field.
        return update(UpdateAuthorRequest.Builder().notes(desc).build())
    }

    override fun judgeName(name: String?): Observable<JudgeResult> {
        return create(NameRequest(name), api(UserApi::class.java)::judgeName)
    }

    private fun update(request: UpdateAuthorRequest): Observable<NullResult> {
        return create(request, api(UserApi::class.java)::updateAuthor)
    }
}
