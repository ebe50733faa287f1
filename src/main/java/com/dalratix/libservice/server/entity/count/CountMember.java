package com.dalratix.libservice.server.entity.count;

/**
 * Member statistics of a book: the total count.
 */
public class CountMember {
    private int total;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
