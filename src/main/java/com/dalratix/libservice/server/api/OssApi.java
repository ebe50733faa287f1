/*
 * Retrofit GET to file/sts/token whose parsed OssConfig body arrives through an RxJava Observable.
 */
package com.dalratix.libservice.server.api;

import com.dalratix.libservice.server.entity.service.OssConfig;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;

public interface OssApi {
    @GET("file/sts/token")
    Observable<OssConfig> getOss();
}
