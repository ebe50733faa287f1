package com.dalratix.appnovel.server.entity;

/**
 * Member count of a book, under MemberResult's member.
 */
public class MemberCount {
    private int total;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
