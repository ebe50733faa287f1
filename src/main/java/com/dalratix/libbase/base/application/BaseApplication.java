/*
 * Keeps the running application in a static field. Start-up runs in a fixed order. First come
 * subclass module setup and the router. Then the server configuration is built, published and
 * handed to ServerManager with an encryptor made from its key. Last, the components the subclass
 * allows are registered, followed by two empty hooks. Subclasses supply the version name, the
 * config and the encryptor.
 */
package com.dalratix.libbase.base.application;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalratix.libbase.server.ServerConfig;
import com.dalratix.libbase.server.ServerManager;
import com.dalratix.libbase.server.interfaces.IServerConfig;
import com.dalratix.libbase.server.interfaces.IServerEncrypt;
import com.luojilab.component.componentlib.router.Router;

/**
 * Application 基类：依次初始化各模块、路由、网络配置，再注册各业务组件
 */
public abstract class BaseApplication extends Application {
    /**
     * 各业务组件的生命周期类
     */
    private static final String[] MODULES = {
            "com.dalratix.apphome.ApplicationLike",
            "com.dalratix.appnovel.ApplicationLike",
            "com.dalratix.appuser.ApplicationLike",
            "com.dalratix.appmsg.ApplicationLike",
            "com.dalratix.acgwriter.ApplicationLike"
    };
    /**
     * Null until onCreate runs; getInstance and getContext return it as is.
     */
    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // This must come first, because ServerConfig.setting reads the context through getContext
        // when the config's key is read below.
        instance = this;
        initModules();
        ARouter.init(this);
        // The config is stored in ServerConfig before ServerManager starts, and its key builds the
        // encryptor.
        IServerConfig config = createServerConfig();
        ServerConfig.set(config);
        ServerManager.init(config, createServerEncrypt(config.getKey()));
        // Components register in array order. Overriding isModuleEnabled to return false for
        // "com.dalratix.appmsg.ApplicationLike" leaves four registered.
        for (String module : MODULES) {
            if (isModuleEnabled(module)) {
                Router.registerComponent(module);
            }
        }
        onComponentsRegistered();
        onPostInit();
    }

    /**
     * 初始化第三方模块
     */
    protected void initModules() {
    }

    /**
     * 初始化完成后的扩展点
     */
    protected void onComponentsRegistered() {
    }

    protected void onPostInit() {
    }

    /**
     * 是否初始化该模块，默认全部初始化
     */
    public boolean isModuleEnabled(String moduleName) {
        return true;
    }

    /**
     * @return 版本名称
     */
    public abstract String getVersionName();

    protected abstract IServerConfig createServerConfig();

    protected abstract IServerEncrypt createServerEncrypt(String key);
}
