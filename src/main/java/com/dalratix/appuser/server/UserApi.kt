/*
 * Declares the Retrofit endpoints for the author account, profile update, grade, pen-name check,
 * logout and reader binding. Each returns an RxJava Observable of ServerResult wrapping its
 * payload type. GET calls put the parameter map into the query string, while POST calls send the
 * same kind of map as the request body.
 */
package com.dalratix.appuser.server

import com.dalratix.appuser.server.entity.LevelInfo
import com.dalratix.appuser.server.result.BankResult
import com.dalratix.appuser.server.result.BindResult
import com.dalratix.appuser.server.result.JudgeResult
import com.dalratix.libbase.server.ServerResult
import com.dalratix.libservice.server.impl.bean.NullResult
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface UserApi {

    @GET("author/getAuthorAccount")
    fun accountResult(@QueryMap p: Map<String, String>): Observable<ServerResult<BankResult>>

    @POST("author/addOrUpdateBookAuthor")
    fun updateAuthor(@Body p: Map<String, String>): Observable<ServerResult<NullResult>>

    @POST("login/logout")
    fun logout(@Body p: Map<String, String>): Observable<ServerResult<NullResult>>

    @GET("author/getAuthorGrade")
    fun authorLevel(@QueryMap p: Map<String, String>): Observable<ServerResult<LevelInfo>>

    /**
     * Checks whether a pen name is already taken, and the answer arrives as JudgeResult.
     */
    @GET("author/existPenName")
    fun judgeName(@QueryMap p: Map<String, String>): Observable<ServerResult<JudgeResult>>

    @GET("author/getReaderInfo")
    fun bindInfo(@QueryMap p: Map<String, String>): Observable<ServerResult<BindResult>>

    @POST("login/getBindCode")
    fun bindCode(@Body p: Map<String, String>): Observable<ServerResult<NullResult>>

    @POST("login/bindReader")
    fun bindUser(@Body p: Map<String, String>): Observable<ServerResult<NullResult>>
}
