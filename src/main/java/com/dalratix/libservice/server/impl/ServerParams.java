package com.dalratix.libservice.server.impl;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 公共请求参数：ServerApi.formatParams 把这里的每一项并入每个请求的加密 JSON
 */
public class ServerParams {
    private static final ServerParams INSTANCE = new ServerParams();
    private final Map<String, String> params = new LinkedHashMap<>();

    public static ServerParams get() {
        return INSTANCE;
    }

    /**
     * The app's own request path (RxUtilsKtx) adds no common parameters, so none are set here.
     */
    public Map<String, String> getParams() {
        return params;
    }
}
