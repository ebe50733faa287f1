/*
 * Requests one page of member data: a BookPageRequest for bookId and page goes to create, whose
 * lambda takes a Map<String, String> and passes it to HomeApi.countMember.
 */
package app.model

import com.dalratix.apphome.server.HomeApi
import com.dalratix.apphome.server.result.MemberResult
import com.dalratix.apphome.ui.contract.MemberContract
import com.dalratix.libservice.server.request.BookPageRequest
import io.reactivex.rxjava3.core.Observable

class MemberModel : MemberContract.IModel {

    override fun memberData(bookId: String?, page: Int): Observable<MemberResult> {
        // Page size is fixed at 20 for every call.
        val request = BookPageRequest(
            bookId,
            page,
            20
        )
        val homeApi = api(HomeApi::class.java)
        return create(request) { map: Map<String, String> ->
            homeApi.countMember(
                map
            )
        }
    }

}
