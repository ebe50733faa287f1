/*
 * Holds a nickname search plus paging. The constructor converts page number and size from int to
 * decimal strings with no range check, so (name, 0, -1) stores "0" and "-1".
 */
package com.dalratix.appnovel.server.request;

public class SearchUserRequest {
    private String nickName;
    private String pageNo;
    private String pageSize;
    public SearchUserRequest(String nickName, int pageNo, int pageSize){
        this.nickName = nickName;
        this.pageNo = String.valueOf(pageNo);
        this.pageSize = String.valueOf(pageSize);
    }

    public String getNickName() {
        return nickName;
    }

    public String getPageNo() {
        return pageNo;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * Stores the given String directly, bypassing the int conversion that the constructor
     * performs.
     */
    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
