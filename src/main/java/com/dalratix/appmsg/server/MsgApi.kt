/*
 * Declares the Retrofit endpoints for author notices, message channels, and comment and blog
 * moderation. Every method is a GET, so its @QueryMap entries become URL query parameters. Each
 * method returns an Observable of ServerResult, and with Retrofit's RxJava call adapter the
 * request is sent when the Observable is subscribed, once per subscription. Only msgHome and
 * msgDetail declare a typed payload (ListResult of MsgChannel or MsgItem); all the others declare
 * NullResult.
 */
package com.dalratix.appmsg.server

import com.dalratix.appmsg.server.entity.MsgChannel
import com.dalratix.appmsg.server.entity.MsgItem
import com.dalratix.libbase.server.ServerResult
import com.dalratix.libservice.server.impl.bean.ListResult
import com.dalratix.libservice.server.impl.bean.NullResult
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface MsgApi {
    /**
     * 消息首页
     */
    @GET("noticeChannel/listAuthorChannel")
    fun msgHome(@QueryMap params: Map<String, String>): Observable<ServerResult<ListResult<MsgChannel>>>

    /**
     * 消息列表
     */
    @GET("notice/listAuthorNotice")
    fun msgDetail(@QueryMap params: Map<String, String>): Observable<ServerResult<ListResult<MsgItem>>>

    /**
     * Unlike msgDetail, which reads notice/listAuthorNotice into a typed MsgItem list, this path
     * is declared with NullResult, so no payload type is bound to it here.
     */
    @GET("notice/getAuthorNoticeMsgList")
    fun msgList(@QueryMap params: Map<String, String>): Observable<ServerResult<NullResult>>

    /**
     * 未读消息数
     */
    @GET("notice/countPCUnreadNoticeMsg")
    fun unreadMsg(@QueryMap params: Map<String, String>): Observable<ServerResult<NullResult>>

    /**
     * 通知
     */
    @GET("notice/getNoticeList")
    fun notice(@QueryMap params: Map<String, String>): Observable<ServerResult<NullResult>>

    /**
     * Recording a notice is still a GET, so whatever the caller puts in the map travels in the
     * query string, not in a request body.
     */
    @GET("notice/addNoticeRecord")
    fun noticeRead(@QueryMap params: Map<String, String>): Observable<ServerResult<NullResult>>

    @GET("notice/getPopList")
    fun popNotice(@QueryMap params: Map<String, String>): Observable<ServerResult<NullResult>>

    /*
     * Moderation calls of MsgApiServer: bans, posts and comments. Their paths are named after the
     * methods.
     */
    @GET("comment/ban")
    fun ban(@QueryMap params: Map<String, String>): Observable<ServerResult<NullResult>>

    /**
     * removeBan has the same query-map form as ban, so the caller must build the same kind of map
     * for both; nothing here checks the keys.
     */
    @GET("comment/removeBan")
    fun removeBan(@QueryMap params: Map<String, String>): Observable<ServerResult<NullResult>>

    @GET("blog/blogs")
    fun blogs(@QueryMap params: Map<String, String>): Observable<ServerResult<NullResult>>

    /**
     * Setting and cancelling the top position are two separate paths rather than one toggle, so
     * the caller chooses the path by the state it wants.
     */
    @GET("blog/blogTop")
    fun blogTop(@QueryMap params: Map<String, String>): Observable<ServerResult<NullResult>>

    @GET("blog/cancelTop")
    fun cancelTop(@QueryMap params: Map<String, String>): Observable<ServerResult<NullResult>>

    @GET("blog/deleteBlog")
    fun deleteBlog(@QueryMap params: Map<String, String>): Observable<ServerResult<NullResult>>

    @GET("comment/getComments")
    fun getComments(@QueryMap params: Map<String, String>): Observable<ServerResult<NullResult>>

    @GET("comment/getReply")
    fun getReply(@QueryMap params: Map<String, String>): Observable<ServerResult<NullResult>>
}
