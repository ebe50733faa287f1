/*
 * Declares the Retrofit endpoints for login, registration, verification codes, account and
 * password updates, and author lookup. Each method takes the string map that RxUtilsKtx builds, so
 * a method reference such as api(ServiceApi::class.java)::loginPhone fits the mapper parameter of
 * create, and each returns the raw ServerResult that create later unwraps.
 */
package com.dalratix.libservice.server.api

import com.dalratix.libbase.server.ServerResult
import com.dalratix.libservice.server.entity.result.AccountResult
import com.dalratix.libservice.server.entity.result.LoginResult
import com.dalratix.libservice.server.impl.bean.NullResult
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * Paths are relative and resolve against the base URL of the Retrofit instance that creates this
 * interface.
 */
interface ServiceApi {

    /**
     * POST endpoints send the map as the request body, while getAuthor below sends the same keys
     * as URL query parameters.
     */
    @POST("login/phone")
    fun loginPhone(@Body body: Map<String, String>): Observable<ServerResult<LoginResult>>

    /**
     * Code-sending and update endpoints declare NullResult, so after create unwraps them their
     * Observable emits a NullResult value.
     */
    @POST("login/getPhoneCode")
    fun getCode(@Body body: Map<String, String>): Observable<ServerResult<NullResult>>

    @POST("login/register")
    fun register(@Body body: Map<String, String>): Observable<ServerResult<LoginResult>>

    @POST("login/getMailCode")
    fun getMailCode(@Body body: Map<String, String>): Observable<ServerResult<NullResult>>

    @POST("login/email")
    fun loginEmail(@Body body: Map<String, String>): Observable<ServerResult<LoginResult>>

    /**
     * 更新基础信息
     */
    @POST("login/updateAccount")
    fun updateAccount(@Body body: Map<String, String>): Observable<ServerResult<NullResult>>

    /**
     * 验证码验证
     */
    @POST("login/validate")
    fun valid(@Body body: Map<String, String>): Observable<ServerResult<NullResult>>

    /**
     * 更新密码
     */
    @POST("login/updatePassword")
    fun updatePsw(@Body body: Map<String, String>): Observable<ServerResult<NullResult>>

    /**
     * 手机重置
     */
    @POST("login/backByPhone")
    fun resetPhone(@Body body: Map<String, String>): Observable<ServerResult<NullResult>>

    /**
     * 邮箱重置
     */
    @POST("login/backByEmail")
    fun resetEmail(@Body body: Map<String, String>): Observable<ServerResult<NullResult>>

    /**
     * 绑定邮箱
     */
    @POST("login/bindEmail")
    fun bindEmail(@Body body: Map<String, String>): Observable<ServerResult<NullResult>>

    /**
     * 绑定手机
     */
    @POST("login/bindPhone")
    fun bindPhone(@Body body: Map<String, String>): Observable<ServerResult<NullResult>>

    /**
     * 发送验证码
     */
    @POST("login/sendCode")
    fun validCode(@Body body: Map<String, String>): Observable<ServerResult<NullResult>>

    /**
     * 获取作家 信息
     */
    @GET("author/getBookAuthor")
    fun getAuthor(@QueryMap body: Map<String, String>): Observable<ServerResult<AccountResult>>
}
