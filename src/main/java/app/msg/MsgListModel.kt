/*
 * Fetches one page of a channel's messages by passing a ChannelPageRequest and the bound MsgApi
 * msgDetail call to create.
 */
package app.msg

import com.dalratix.appmsg.server.MsgApi
import com.dalratix.appmsg.server.entity.MsgItem
import com.dalratix.appmsg.server.request.ChannelPageRequest
import com.dalratix.appmsg.ui.contract.MsgListContract
import com.dalratix.libservice.server.impl.bean.ListResult

import io.reactivex.rxjava3.core.Observable

class MsgListModel: MsgListContract.IModel {
    override fun getMsg(channelId: String?, page: Int): Observable<ListResult<MsgItem>> {
        // Page and size go as strings: page 3 becomes "3", and the size is always "20".
        return create(ChannelPageRequest(channelId, page.toString(), "20"), api(MsgApi::class.java)::msgDetail)
    }
}
