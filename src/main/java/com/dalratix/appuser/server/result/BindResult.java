package com.dalratix.appuser.server.result;

/**
 * The reader id bound to the author; null or empty when none is bound.
 */
public class BindResult {

    private String oid;

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }
}
