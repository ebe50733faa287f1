/*
 * Requests notices by passing the bound MsgApi notice call to create with no request object,
 * giving a NullResult stream.
 */
package app.msg

import com.dalratix.appmsg.server.MsgApi
import com.dalratix.appmsg.ui.contract.NoticeContract
import com.dalratix.libservice.server.impl.bean.NullResult

import io.reactivex.rxjava3.core.Observable

class NoticeModel: NoticeContract.IModel {
    override fun notices(): Observable<NullResult> {
        return create(api(MsgApi::class.java)::notice)
    }
}
