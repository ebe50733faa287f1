/*
 * Builds one Retrofit client and keeps it, with the parameter encryptor, for global access. init
 * creates an OkHttp client with 15-second connect and read timeouts and an interceptor that adds
 * the current session token. It then builds a Retrofit on the configured base URL with Gson
 * conversion and RxJava3 call adapters. get only returns what the last init stored, so init must
 * run before any IServeApi subclass is built.
 */
package com.dalratix.libbase.server;

import android.text.TextUtils;

import app.state.UserSession;

import com.dalratix.libbase.server.interfaces.IServerConfig;
import com.dalratix.libbase.server.interfaces.IServerEncrypt;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求管理：Retrofit 实例与参数加密器
 */
public class ServerManager {
    /**
     * 登录凭证随每个请求发送的请求头
     */
    public static final String HEADER_TOKEN = "token";
    /**
     * volatile, so a thread calling get sees an instance that init stored on another thread.
     */
    private static volatile ServerManager instance;

    private final Retrofit retrofit;
    private final IServerEncrypt serverEncrypt;

    private ServerManager(IServerConfig config, IServerEncrypt encrypt) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    // The token is read on every request, so a login or logout after init changes
                    // later requests without rebuilding the client.
                    String token = UserSession.getInstance().getToken();
                    Request request = chain.request();
                    // A null or empty token sends the request without the header.
                    if (!TextUtils.isEmpty(token)) {
                        request = request.newBuilder().header(HEADER_TOKEN, token).build();
                    }
                    return chain.proceed(request);
                })
                .build();
        this.retrofit = new Retrofit.Builder()
                .baseUrl(config.getBaseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
        this.serverEncrypt = encrypt;
    }

    /**
     * Each call builds a new client and Retrofit and replaces the previous instance; API objects
     * already created keep the old Retrofit.
     */
    public static void init(IServerConfig config, IServerEncrypt encrypt) {
        synchronized (ServerManager.class) {
            instance = new ServerManager(config, encrypt);
        }
    }

    /**
     * Returns null until init has run; IServeApi calls getRetrofit on the result directly and
     * would then throw NullPointerException.
     */
    public static ServerManager get() {
        return instance;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    public IServerEncrypt getServerEncrypt() {
        return serverEncrypt;
    }
}
