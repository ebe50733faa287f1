/*
 * Declares Retrofit GET endpoints under the count/ path; each call sends every entry of its map as
 * a query parameter and emits the response, parsed into a ServerResult of the declared payload
 * type, through an RxJava Observable.
 */
package com.dalratix.apphome.server

import com.dalratix.apphome.server.entity.ReadItem
import com.dalratix.apphome.server.result.IncomeResult
import com.dalratix.apphome.server.result.MemberResult
import com.dalratix.apphome.server.result.RewardResult
import com.dalratix.apphome.server.result.SubResult
import com.dalratix.apphome.server.result.UpdateResult
import com.dalratix.apphome.server.result.YearResult
import com.dalratix.libbase.server.ServerResult
import com.dalratix.libservice.server.impl.bean.ListResult
import com.dalratix.libservice.server.impl.bean.NullResult
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface HomeApi {

    /**
     * Unlike the other endpoints, bookData's payload type is NullResult rather than a dedicated
     * result class.
     */
    @GET("count/income")
    fun bookData(@QueryMap map: Map<String, String>): Observable<ServerResult<NullResult>>

    @GET("count/detail")
    fun incomeDetail(@QueryMap map: Map<String, String>): Observable<ServerResult<IncomeResult>>

    @GET("count/reward")
    fun rewardData(@QueryMap map: Map<String, String>): Observable<ServerResult<RewardResult>>

    @GET("count/subscribe")
    fun subscribeData(@QueryMap map: Map<String, String>): Observable<ServerResult<SubResult>>

    /**
     * This is the only endpoint whose payload is the generic ListResult, here of ReadItem, the
     * same type ReadContract's model emits.
     */
    @GET("count/follow")
    fun followRead(@QueryMap map: Map<String, String>): Observable<ServerResult<ListResult<ReadItem>>>

    @GET("count/update")
    fun updateData(@QueryMap map: Map<String, String>): Observable<ServerResult<UpdateResult>>

    // 成员数据概览
    @GET("count/member")
    fun countMember(@QueryMap map: Map<String, String>): Observable<ServerResult<MemberResult>>

    // 年度vip概览数据
    @GET("count/yearVip")
    fun countYear(@QueryMap map: Map<String, String>): Observable<ServerResult<YearResult>>

}
