/*
 * Keeps the current IServerConfig that start-up stores with set. The three environment classes
 * share the settings-backed lookups, so they differ only by type. Values are re-read from settings
 * on every call rather than cached.
 */
package com.dalratix.libbase.server;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.dalratix.libbase.base.application.BaseApplication;
import com.dalratix.libbase.server.interfaces.IServerConfig;

/**
 * 服务器配置。模式、地址与key来自设置：系统属性 server.mode / server.url / server.key，
 * 否则取清单中同名的 meta-data（server_mode / server_url / server_key）。
 */
public class ServerConfig {
    private static IServerConfig current;

    /**
     * "serverPre"、"serverRelease"，其余为调试环境
     */
    public static String getConfigMode() {
        return setting("server.mode");
    }

    public static IServerConfig get() {
        return current;
    }

    public static void set(IServerConfig config) {
        current = config;
    }

    static String setting(String name) {
        String value = System.getProperty(name);
        // An empty property counts as unset, so the manifest value is used instead.
        if (value != null && !value.isEmpty()) {
            return value;
        }
        // Depends on BaseApplication.onCreate having set the instance first.
        Context context = BaseApplication.getContext();
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle data = info.metaData;
            // Meta-data keys swap dots for underscores, so server.url is read as server_url. If
            // the manifest has no meta-data, the result is null.
            return data == null ? null : data.getString(name.replace('.', '_'));
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    private abstract static class Setting implements IServerConfig {
        @Override
        public String getBaseUrl() {
            String url = setting("server.url");
            // Ensures exactly one trailing slash is appended when missing: "a/api" becomes
            // "a/api/", and "a/api/" stays the same.
            return url.endsWith("/") ? url : url + "/";
        }

        @Override
        public String getKey() {
            return setting("server.key");
        }
    }

    /**
     * 调试环境
     */
    public static class Debug extends Setting {
    }

    /**
     * 预发布环境
     */
    public static class PreRelease extends Setting {
    }

    /**
     * 正式环境
     */
    public static class Release extends Setting {
    }
}
