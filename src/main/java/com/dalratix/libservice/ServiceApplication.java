/*
 * Abstract application base that sets up shared services on top of BaseApplication. A static
 * initializer installs a MaterialHeader as SmartRefreshLayout's default header creator.
 * initModules starts Hawk storage, stores the channel value and starts the analytics SDK unless
 * the stored first-launch flag is true, then installs the default load-more view. Subclasses
 * inherit the two factory methods, one choosing the server configuration from a mode string and
 * one wrapping a key in the encryption helper.
 */
package com.dalratix.libservice;

import android.content.Context;

import app.state.AppStatePrefs;
import loadmore.CustomLoadMoreView;

import com.chad.library.adapter.base.module.LoadMoreModuleConfig;
import com.dalratix.libbase.base.application.BaseApplication;
import com.dalratix.libbase.server.ServerConfig;
import com.dalratix.libbase.server.interfaces.IServerConfig;
import com.dalratix.libbase.server.interfaces.IServerEncrypt;
import com.dalratix.libservice.server.impl.ServerEncrypt;
import com.orhanobut.hawk.Hawk;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

/**
 * @Description App 应用基类
 */
public abstract class ServiceApplication extends BaseApplication {

    //设置全局的刷新管理
    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> createRefreshHeader(context, layout));
    }

    @Override
    protected void onPostInit() {
        super.onPostInit();
    }

    @Override
    protected void initModules() {
        super.initModules();
        Hawk.init(this).build();
        AppStatePrefs.getInstance().setChannel("100");

        // When isFirst() returns true, the analytics block is skipped entirely for this launch.
        boolean isFirst = AppStatePrefs.getInstance().isFirst();
        if (!isFirst){
            UMConfigure.init(getApplicationContext(),"YOUR_UMENG_APP_KEY","100",UMConfigure.DEVICE_TYPE_PHONE,"");
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
            UMConfigure.setProcessEvent(true);//支持多进程
            UMConfigure.setLogEnabled(true);
            // This call comes after the AUTO call above, so MANUAL is the collection mode left in
            // effect.
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);
        }

        LoadMoreModuleConfig.setDefLoadMoreView(new CustomLoadMoreView());
    }

    @Override
    protected IServerConfig createServerConfig() {
        // "serverPre" maps to PreRelease and "serverRelease" to Release; any other string falls to
        // Debug. getConfigMode must not return null, since a switch on a null String throws
        // NullPointerException.
        switch (ServerConfig.getConfigMode()) {
            case "serverPre":
                return new ServerConfig.PreRelease();
            case "serverRelease":
                return new ServerConfig.Release();
            default:
                return new ServerConfig.Debug();
        }
    }

    @Override
    protected IServerEncrypt createServerEncrypt(String key) {
        return new ServerEncrypt(key);
    }

    /**
     * Only the context is used, and each layout that asks for a default header gets a new
     * MaterialHeader.
     */
    private static RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
        return new MaterialHeader(context);
    }

}
