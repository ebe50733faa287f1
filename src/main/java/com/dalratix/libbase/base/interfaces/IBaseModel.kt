/*
 * Default helpers for models: api builds a Retrofit service from the shared ServerManager
 * instance, and both create overloads pass a mapper to RxUtilsKtx, which signs the parameters,
 * runs the call and unwraps the result.
 */
package com.dalratix.libbase.base.interfaces

import com.dalratix.libbase.server.RxUtilsKtx
import com.dalratix.libbase.server.ServerManager
import com.dalratix.libbase.server.ServerResult
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

/**
 * Model模板
 */
interface IBaseModel {
    /**
     * 获取Api实例
     */
    fun <T> api(clazz: Class<T>): T {
        // Every model shares the one retrofit held by ServerManager, so base URL and client
        // settings come from there.
        return ServerManager.get().retrofit.create(clazz)
    }

    /**
     * 数据处理
     */
    fun <T> create(mapper: Function<Map<String, String>, ObservableSource<ServerResult<T>>>): Observable<T> {
        return RxUtilsKtx.create(mapper)
    }

    /**
     * 数据处理，自定义参数对象
     */
    fun <T> create(request: Any?, mapper: Function<Map<String, String>, ObservableSource<ServerResult<T>>>): Observable<T> {
        // request is serialized to JSON and becomes the encrypted payload instead of an empty
        // object.
        return RxUtilsKtx.create(request,mapper)
    }
}
