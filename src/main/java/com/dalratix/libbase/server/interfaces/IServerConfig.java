/*
 * Supplies the base URL that ServerManager passes to Retrofit, plus a key string.
 */
package com.dalratix.libbase.server.interfaces;

/**
 * 服务器配置：接口地址与加密key
 */
public interface IServerConfig {
    String getBaseUrl();

    String getKey();
}
