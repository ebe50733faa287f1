/*
 * Holds a reply's code, message and typed data; with no setters, only deserialization fills the
 * fields.
 */
package com.dalratix.libbase.server;

/**
 * 服务器返回的统一结构 {code, msg, data}
 */
public class ServerResult<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
