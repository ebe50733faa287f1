package com.dalratix.appuser.server.request;

/**
 * Request holding the reader id (oid) a bind code is sent to, passed through unchecked.
 */
public class BindCodeRequest {

    private String oid;

    public BindCodeRequest(String oid) {
        this.oid = oid;
    }

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }
}
