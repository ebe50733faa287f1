/*
 * Two-way string transform for request parameters; both methods declare
 * UnsupportedEncodingException, which callers must handle.
 */
package com.dalratix.libbase.server.interfaces;

import java.io.UnsupportedEncodingException;

/**
 * 请求参数的加解密
 */
public interface IServerEncrypt {
    String encrypt(String s) throws UnsupportedEncodingException;

    String decrypt(String s) throws UnsupportedEncodingException;
}
