package com.dalratix.libservice.app;

import com.dalratix.libservice.ServiceApplication;

/**
 * @Description ModuleApplication
 */
public abstract class ModuleApplication extends ServiceApplication {

    /**
     * 判断模块是否要初始化
     *
     * @param moduleName module 名称
     * @return 是否初始化
     */
    public abstract boolean isModuleEnabled(String moduleName);

}
