/*
 * The constructor asks the subclass for an interface class and stores the Retrofit proxy that
 * ServerManager creates for it.
 */
package com.dalratix.libbase.server.interfaces;

import com.dalratix.libbase.server.ServerManager;

/**
 * 持有Retrofit接口实例的基类
 */
public abstract class IServeApi<API> {
    protected API mApi;

    public IServeApi() {
        mApi = ServerManager.get().getRetrofit().create(createApi());
    }

    protected abstract Class<API> createApi();
}
