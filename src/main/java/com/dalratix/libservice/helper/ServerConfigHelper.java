/*
 * Fetches the OSS upload credentials from the server and keeps them in Hawk storage under
 * HAWK_CONFIG_KEY, where UploadManager's credential provider reads them. fetchOssConfig must have
 * succeeded at least once before an upload can get a token, because getOssConfig returns null
 * until a config is saved.
 */
package com.dalratix.libservice.helper;

import com.dalratix.libbase.server.ServerManager;
import com.dalratix.libservice.server.api.OssApi;
import com.dalratix.libservice.server.entity.service.OssConfig;
import com.orhanobut.hawk.Hawk;

import scheduler.AppSchedulers;

public class ServerConfigHelper {

    public static final String HAWK_CONFIG_KEY = "tagHawkConfig";


    /**
     * volatile so that the double-checked lock in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile ServerConfigHelper instance;

    public static ServerConfigHelper getInstance() {
        if (instance == null) {
            synchronized (ServerConfigHelper.class) {
                if (instance == null) {
                    instance = new ServerConfigHelper();
                }
            }
        }
        return instance;
    }

    public void fetchOssConfig() {
        ServerManager.get()
                .getRetrofit()
                .create(OssApi.class)
                .getOss()
                .compose(AppSchedulers.io())
                .subscribe(
                        ossConfig -> saveOssConfig(ossConfig),
                        e -> onFetchError(e)
                );

    }

    /**
     * Errors are ignored, so any config saved by an earlier fetch stays in use.
     */
    private void onFetchError(Throwable e) {
        //do nothing
    }

    /**
     * Prefix that UploadTask joins with the generated object name to form the object key.
     */
    public String getOssDirectory() {
        return "files/";
    }

    public String getImageBaseUrl(){
        return "https://img.example/";
    }

    public OssConfig getOssConfig() {
        return Hawk.get(HAWK_CONFIG_KEY, null);
    }

    public void saveOssConfig(OssConfig ossConfig) {
        Hawk.put(HAWK_CONFIG_KEY, ossConfig);
    }
}
