/*
 * Base for service API classes. It turns a request JSONObject into an encrypted, signed form map
 * and turns ServerResult responses into plain data or coded errors. formatParams merges global
 * ServerParams and a timestamp into the JSON, encrypts it with the ServerManager encryptor, and
 * signs it with an MD5 of a Base64 string. applyScheduler composes the app scheduler, rewrites
 * network and JSON failures as ErrorCodeException, then unwraps results by status code. Code 402
 * also clears the session token and routes to the login screen.
 */
package com.dalratix.libservice.server.impl;

import app.error.ErrorCodeException;

import android.text.TextUtils;

import app.state.UserSession;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.util.IOUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.dalratix.libbase.base.application.BaseApplication;
import com.dalratix.libbase.server.ServerManager;
import com.dalratix.libbase.server.ServerResult;
import com.dalratix.libbase.server.interfaces.IServeApi;

import app.state.ActivityStack;

import scheduler.AppSchedulers;

import com.alibaba.android.arouter.facade.callback.NavCallback;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.functions.Function;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeoutException;

import org.json.JSONObject;

import retrofit2.HttpException;

public abstract class ServerApi<API> extends IServeApi<API> {
    /**
     * Appended as the final key= part of the string that formatParams signs; it goes into the sign
     * but is never placed in the returned map.
     */
    public String KEY_PARAM = "YOUR_SIGN_KEY";
    /**
     * Writes each byte as two hex digits, high nibble first, so the output is twice the input
     * length; MD5's 16 bytes become 32 characters.
     */
    private static char[] encodeHex(byte[] data) {
        int l = data.length;
        char[] out = new char[l << 1];
        int i = 0;
        for (int j = 0; i < l; i++) {
            // Masking before the shift drops the sign extension of negative bytes: 0xA3 (-93)
            // becomes 0xA0, shifted to 10, so the index stays within 0–15.
            out[j++] = IOUtils.DIGITS[(0xF0 & data[i]) >>> 4];
            out[j++] = IOUtils.DIGITS[0x0F & data[i]];
        }
        return out;
    }

    /**
     * A random UUID string has 36 characters including 4 hyphens; removing them leaves 32 hex
     * characters, used as the requestId.
     */
    public static String getID() {
        String uuid = UUID.randomUUID().toString();
        uuid = uuid.replaceAll("-", "");
        return uuid;
    }

    /**
     * @return 返回结果
     */
    protected <T> ObservableTransformer<ServerResult<T>, T> applyScheduler() {
        // Order matters: onErrorResumeNext sits before map, so ErrorCodeExceptions thrown while
        // unwrapping the result reach subscribers directly without passing through errorResult.
        return upstream -> upstream.compose(AppSchedulers.defaultScheduler()).onErrorResumeNext(this.<T>errorResult()).map(serverResult());
    }

    /**
     * @return 错误转换
     */
    private <T> Function<Throwable, ObservableSource<? extends ServerResult<T>>> errorResult() {
        // Each branch still ends the stream with an error; only the exception type and message
        // change, and any unmatched throwable is passed on unchanged.
        return throwable -> {
            if (throwable instanceof SocketTimeoutException || throwable instanceof TimeoutException) {
                return Observable.error(new ErrorCodeException(ServerConstants.ERROR_CODE_TIMEOUT, "连接超时，请检查网络~"));
            } else if (throwable instanceof ConnectException) {
                return Observable.error(new ErrorCodeException(ServerConstants.ERROR_CODE_CONNECT, "网络异常，请检查网络~"));
            } else if (throwable instanceof JsonSyntaxException || throwable instanceof JsonParseException) {
                return Observable.error(new ErrorCodeException(ServerConstants.ERROR_CODE_JSON, "Json解析失败"));
            } else if (throwable instanceof HttpException) {
                // Only a 504 is rewritten, matched on the "HTTP 504" prefix of the Retrofit
                // message; other HTTP statuses fall through to the original exception.
                if (!TextUtils.isEmpty(throwable.getMessage()) && throwable.getMessage().startsWith("HTTP 504")) {
                    return Observable.error(new ErrorCodeException(ServerConstants.ERROR_CODE_NETWORK, "数据加载失败，请检查网络设置"));
                }
            } else if (throwable instanceof UnknownHostException) {
                return Observable.error(new ErrorCodeException(ServerConstants.ERROR_CODE_NETWORK, "数据加载失败，请检查网络设置"));
            }
            return Observable.error(throwable);
        };
    }

    /**
     * @return 返回服务器数据
     */
    private <T> Function<ServerResult<T>, T> serverResult() {
        return new Function<ServerResult<T>, T>() {
            @Override
            public T apply(ServerResult<T> result) throws Throwable {
                int code = result.getCode();
                switch (code) {
                    case 200:
                    case 101:
                    case 102:
                    case 0:
                        // Success codes still fail when the data is null, so subscribers never
                        // receive a null item.
                        T t = result.getData();
                        if (t == null) {
                            throw new ErrorCodeException(ServerConstants.ERROR_CODE_NULL, "数据为空");
                        }
                        return t;
                    case 500:
                        throw new ErrorCodeException(ServerConstants.ERROR_CODE_CONNECT, "服务器异常");
                    case 400:
                        // For 400 the server's own code and message are passed through, unlike 500
                        // and 401, which get fixed local codes.
                        throw new ErrorCodeException(result.getCode(), result.getMsg());
                    case 401:
                        throw new ErrorCodeException(ServerConstants.ERROR_CODE_SCOPE, "没有权限");
                    case 402:
                        //删除用户token
                        UserSession.getInstance().setToken("");
                        ARouter.getInstance().build("/service/login_email").navigation(BaseApplication.getContext(), new NavCallback() {
                            @Override
                            public void onArrival(Postcard postcard) {
                                ActivityStack.getInstance().finishAllActivities();
                            }
                        });
                        throw new ErrorCodeException(ServerConstants.ERROR_CODE_TOKEN, "用户未登录");
                    default:
                        // Unlisted codes keep the server's code and message, so callers can tell
                        // them apart from the local error codes.
                        throw new ErrorCodeException(code, result.getMsg());
                }
            }
        };
    }

    /**
     * @return 服务器参数
     */
    protected Function<JSONObject, Map<String, String>> formatParams() {
        return new Function<JSONObject, Map<String, String>>() {
            @Override
            public Map<String, String> apply(JSONObject jsonObject) throws Throwable {
                Map<String, String> map = new HashMap<>();
                long timeStamp = System.currentTimeMillis();
                // Global parameters are written into the caller's JSONObject itself, overwriting
                // any keys it already has with the same names.
                Map<String, String> serverParams = ServerParams.get().getParams();
                if (!serverParams.isEmpty()) {
                    Iterator iterator = serverParams.entrySet().iterator();
                    Map.Entry<String, String> entry;
                    while (iterator.hasNext()) {
                        entry = (Map.Entry<String, String>) iterator.next();
                        jsonObject.put(entry.getKey(), entry.getValue());
                    }
                }
                // Added after the global parameters, so this timestamp overrides any timestamp key
                // that ServerParams supplied.
                jsonObject.put("timestamp", timeStamp);
                String param = ServerManager.get().getServerEncrypt().encrypt(jsonObject.toString());
                // A fresh requestId is drawn on every call, so applying the function twice to the
                // same JSON gives different signs.
                String requestId = getID();
                StringBuilder sb = new StringBuilder();
                // For param P, request id R, time T and key K, the signed string is
                // param=P&requestId=R&timestamp=T&key=K, in that fixed order.
                sb.append("param=").append(param)
                        .append("&requestId=").append(requestId)
                        .append("&timestamp=").append(timeStamp)
                        .append("&key=").append(KEY_PARAM);
                // The UTF-8 bytes are Base64-encoded, and the MD5 is taken over that ASCII text,
                // not over the raw string.
                byte[] data = EncryptUtils.encryptMD5(EncodeUtils.base64Encode2String(sb.toString().getBytes(StandardCharsets.UTF_8)).getBytes());
                // Upper-casing makes the sign 32 upper-case hex characters whatever case the digit
                // table uses.
                String sign = new String(encodeHex(data)).toUpperCase();
                // The map carries the same param, requestId and timestamp that went into the sign,
                // so the sign can be recomputed from the request plus the key.
                map.put("param", param);
                map.put("sign", sign);
                map.put("requestId", requestId);
                map.put("timestamp", String.valueOf(timeStamp));
                return map;
            }
        };
    }
}
