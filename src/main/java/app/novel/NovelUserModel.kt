/*
 * Searches users by name one page at a time; each call sends a SearchUserRequest with the given
 * page and a fixed size of 20 through the bound NovelApi searchUser call.
 */
package app.novel

import com.dalratix.appnovel.server.NovelApi
import com.dalratix.appnovel.server.entity.AttachUser
import com.dalratix.appnovel.server.request.SearchUserRequest
import com.dalratix.appnovel.ui.contract.NovelUserContract
import com.dalratix.libservice.server.impl.bean.ListResult

import io.reactivex.rxjava3.core.Observable

class NovelUserModel: NovelUserContract.IModel {
    override fun searchUser(name: String?, page: Int): Observable<ListResult<AttachUser>>? {
        return create(SearchUserRequest(name, page, 20), api(NovelApi::class.java)::searchUser)
    }
}
