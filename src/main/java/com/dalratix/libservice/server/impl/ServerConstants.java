package com.dalratix.libservice.server.impl;

/**
 * @desc 服务返回码常量定义
 */
public interface ServerConstants {
    /**
     * Each code is a distinct power of two, 2^8 = 256 through 2^15 = 32768, one bit apiece.
     */
    int ERROR_CODE_NULL = 256;//非json非token的返回
    int ERROR_CODE_TOKEN = 512;//token失效
    int ERROR_CODE_TIMEOUT = 1024;//服务调过超时
    int ERROR_CODE_CONNECT = 2048;//服务器连接异常
    int ERROR_CODE_JSON = 4096;//json出错
    int ERROR_CODE_SCOPE = 8192;//token验证权限
    int ERROR_CODE_NETWORK = 16384;//网络错误
    int ERROR_CODE_REMOVE = 32768;//输入移除

    /**
     * 接口分页
     */
    int PAGE_SIZE = 15;
}
