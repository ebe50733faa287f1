/*
 * Turns a request object into a signed, encrypted parameter map, hands it to a Retrofit call and
 * unwraps the server's reply into data or an ErrorCodeException. A create call serializes the
 * request to JSON, formatParams adds a timestamp, encrypts and signs it, the caller's mapper turns
 * the map into a call, and scheduleResult switches threads, maps transport errors and checks the
 * business code. Encryption depends on the serverEncrypt held by the ServerManager singleton,
 * which must be set before any request runs.
 */
package com.dalratix.libbase.server

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.alibaba.fastjson.util.IOUtils
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.JsonSyntaxException
import com.google.gson.JsonParseException
import app.error.ErrorCodeException
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.nio.charset.StandardCharsets
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.TimeoutException
import retrofit2.HttpException

/**
 * 请求工具类
 */
class RxUtilsKtx {
    /**
     * All helpers are static; the two create methods are the only public entry points, and the
     * rest build the stages they compose.
     */
    companion object{
        /**
         * 安全key
         */
        private val KEY_PARAM: String = "YOUR_SIGN_KEY"
        /**
         * Retrofit的线程调度
         */
        private fun <T> applyScheduler(): ObservableTransformer<T, T> {
            // subscribeOn puts the source, formatParams, the encryption and the mapper call on an
            // io thread wherever it sits in the chain; observeOn moves everything after it,
            // including serverResult, to the main thread.
            return ObservableTransformer { observable ->
                observable
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
        }

        /**
         * 错误处理
         */
        private fun <T> errorResult(): Function<Throwable, ObservableSource<ServerResult<T>>> {
            // Converts known transport and parsing failures into ErrorCodeException with the fixed
            // codes below; anything unmatched is re-emitted unchanged. Socket and Rx timeouts
            // share one code, and unknown hosts share another with gateway timeouts.
            return Function { e ->
                when {
                    e is SocketTimeoutException || e is TimeoutException -> Observable.error(ErrorCodeException(1024, "连接超时，请检查网络！"))
                    e is ConnectException -> Observable.error(ErrorCodeException(2048, "连接服务器失败，请稍后再试！"))
                    e is JsonSyntaxException || e is JsonParseException -> Observable.error(ErrorCodeException(4096, "Json解析错误"))
                    e is UnknownHostException -> Observable.error(ErrorCodeException(16384, "数据加载失败，请检查网络设置"))
                    isGatewayTimeout(e) -> Observable.error(ErrorCodeException(16384, "数据加载失败，请检查网络设置"))
                    else -> {
                        Observable.error(e)
                    }
                }
            }
        }

        /**
         * 数据转换
         */
        private fun formatParams(): Function<JSONObject, Map<String, String>> {
            // The timestamp goes into the JSON before encryption, so the encrypted param, the
            // signed text and the returned timestamp field all carry the same value.
            return Function { jsonObject ->
                val map = HashMap<String, String>()
                val timestamp = System.currentTimeMillis()
                jsonObject.put("timestamp", timestamp)
                // With no serverEncrypt set, this throws and the request ends in onError with a
                // NullPointerException, which errorResult passes through untouched.
                val param = ServerManager.get().serverEncrypt?.encrypt(jsonObject.toString()) ?: throw NullPointerException()
                // A fresh 32-character id per request, read once so the signed text and the map
                // use the same value.
                val requestId = id
                // Sign is the uppercased hex MD5 of the Base64 of the UTF-8 text
                // "param=…&requestId=…&timestamp=…&key=…". Field order and separators are part of
                // the signed text.
                val sign =
                    encodeHex(
                        EncryptUtils.encryptMD5(
                            EncodeUtils.base64Encode2String(
                                "param=$param&requestId=$requestId&timestamp=$timestamp&key=$KEY_PARAM"
                                    .toByteArray(StandardCharsets.UTF_8)
                            ).toByteArray()
                        )
                    ).run {
                        // The 16-byte MD5 becomes 32 hex chars; uppercase() makes the case
                        // independent of the DIGITS table.
                        String(this).run {
                            uppercase()
                        }
                    }
                // These four keys are the only entries; this map is exactly what the mapper
                // receives as body or query.
                map["param"] = param
                map["sign"] = sign
                map["requestId"] = requestId
                map["timestamp"] = timestamp.toString()
                map
            }
        }

        /**
         * 请求预处理：
         * 1、线程切换
         * 2、业务结果处理
         * 3、错误处理
         */
        private fun <T> scheduleResult(): ObservableTransformer<ServerResult<T>, T> {
            // Order matters: onErrorResumeNext sits before map, so an ErrorCodeException thrown by
            // serverResult reaches the subscriber as is, while network and parsing errors from the
            // call are remapped.
            return ObservableTransformer { upstream ->
                upstream
                    .compose(applyScheduler())
                    .onErrorResumeNext(errorResult())
                    .map(serverResult())
            }
        }

        /**
         * 返回结果筛选
         */
        private fun <T> serverResult(): Function<ServerResult<T>, T> {
            return Function { serverResult ->
                when (serverResult.code) {
                    // Codes 0, 200, 101 and 102 all count as success and emit data; a success with
                    // null data fails with code 256.
                    0,
                    200,
                    101,
                    102 -> {
                        serverResult.data ?: throw ErrorCodeException(256, "数据为空")
                    }
                    // For example, code 401 becomes ErrorCodeException(8192, "没有权限") and 402
                    // becomes 512; any other code keeps the server's own code and message.
                    401 -> {
                        throw ErrorCodeException(8192, "没有权限")
                    }
                    402 -> {
                        throw ErrorCodeException(512, "用户未登录")
                    }
                    else ->
                        throw ErrorCodeException(
                            serverResult.code,
                            serverResult.msg!!
                        )
                }
            }
        }

        /**
         * 为网络请求设置调度
         */
        fun <T> create(mapper: Function<Map<String, String>, ObservableSource<ServerResult<T>>>): Observable<T> {
            // Without a request the payload is an empty JSONObject, so the encrypted param holds
            // just the timestamp. just() builds that object once, so a resubscription reuses it
            // and overwrites its timestamp.
            return Observable.just(JSONObject())
                .map(formatParams())
                .flatMap(mapper)
                .compose(scheduleResult())
        }

        /**
         * 为网络请求设置调度
         */
        fun <T> create(request: Any?, mapper: Function<Map<String, String>, ObservableSource<ServerResult<T>>>): Observable<T> {
            // fromCallable defers serializing the request until subscription, on the io thread,
            // and turns a serialization failure into onError instead of a throw at the call site.
            return Observable.fromCallable { getJsonObject(request) }
                .map(formatParams())
                .flatMap(mapper)
                .compose(scheduleResult())
        }

        /**
         * A new random UUID on each read, with dashes removed, giving 32 hex characters.
         */
        private val id: String
            get() = UUID.randomUUID().toString().replace("-", "")

        /**
         * Two chars per byte, high nibble first; masking with 0xF0 before ushr keeps a negative
         * byte from sign-extending, e.g. byte 0xAB (-85) gives DIGITS[10] then DIGITS[11].
         */
        private fun encodeHex(bs: ByteArray): CharArray {
            val len = bs.size
            val out = CharArray(len shl 1)
            var i = 0
            var i2 = 0
            while (i < len) {
                out[i2++] = IOUtils.DIGITS[(bs[i].toInt() and 0xF0) ushr 4]
                out[i2++] = IOUtils.DIGITS[bs[i].toInt() and 0x0F]
                i++
            }
            return out
        }

        private fun getJsonObject(request: Any?): JSONObject {
           // GsonUtils writes the object as JSON text, which fastjson parses back into a
           // JSONObject that formatParams can extend.
           return JSON.parseObject(GsonUtils.toJson(request))
        }

        /**
         * True only for an HttpException with a non-empty message() that starts with that prefix;
         * any other throwable returns false.
         */
        private fun isGatewayTimeout(e: Throwable): Boolean {
            if (e is HttpException && !TextUtils.isEmpty(e.message())) {
                val s = e.message()
                return s.startsWith("HTTP 504")
            }
            return false
        }
    }
}
