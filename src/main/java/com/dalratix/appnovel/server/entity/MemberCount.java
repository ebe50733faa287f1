package com.dalratix.appnovel.server.entity;

/**
 * Member subscriptions of a book (count/member); only the total is read.
 */
public class MemberCount {
    private int total;

    public int getTotal() {
        return total;
    }
}
