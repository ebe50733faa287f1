/*
 * Serves the message home screen. msgHome sends no request object, while getMsg sends a fixed page
 * request, and both hand a bound MsgApi method to create.
 */
package app.msg

import com.dalratix.appmsg.server.MsgApi
import com.dalratix.appmsg.server.entity.MsgChannel
import com.dalratix.appmsg.ui.contract.MsgContract
import com.dalratix.libservice.server.impl.bean.ListResult
import com.dalratix.libservice.server.impl.bean.NullResult
import com.dalratix.libservice.server.request.PageRequest

import io.reactivex.rxjava3.core.Observable

class MsgModel: MsgContract.IModel {

    override fun msgHome(): Observable<ListResult<MsgChannel>> {
        return create(api(MsgApi::class.java)::msgHome)
    }

    override fun getMsg(): Observable<NullResult> {
        // The arguments 1 and 99 are fixed, so callers cannot choose a page.
        return create(PageRequest(1, 99), api(MsgApi::class.java)::msgList)
    }
}
