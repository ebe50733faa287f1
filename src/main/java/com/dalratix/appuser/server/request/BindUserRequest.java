/*
 * Request body pairing an oid with a bindCode. The constructor sets both, and the setters can
 * replace either, with no checks on the values.
 */
package com.dalratix.appuser.server.request;

public class BindUserRequest {

    private String oid;
    private String bindCode;

    public BindUserRequest(String oid, String bindCode) {
        this.oid = oid;
        this.bindCode = bindCode;
    }

    public String getBindCode() {
        return bindCode;
    }

    public String getOid() {
        return oid;
    }

    public void setBindCode(String bindCode) {
        this.bindCode = bindCode;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }
}
