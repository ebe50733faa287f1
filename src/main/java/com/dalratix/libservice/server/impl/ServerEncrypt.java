/*
 * Adapts CipherUtil to IServerEncrypt using a key fixed at construction; encrypt passes the text
 * and key straight through.
 */
package com.dalratix.libservice.server.impl;

import com.dalratix.libbase.server.interfaces.IServerEncrypt;

import crypto.CipherUtil;

import java.io.UnsupportedEncodingException;

public class ServerEncrypt implements IServerEncrypt {

    private String mKey;

    public ServerEncrypt(String key) {
        this.mKey = key;
    }

    @Override
    public String encrypt(String s) throws UnsupportedEncodingException {
        return CipherUtil.encrypt(s, mKey);
    }

    @Override
    public String decrypt(String s) throws UnsupportedEncodingException {
        // Returns an empty string for any input; no decryption happens here.
        return "";
    }
}
