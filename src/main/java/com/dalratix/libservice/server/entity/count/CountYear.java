package com.dalratix.libservice.server.entity.count;

/**
 * Year VIP statistics of a book: the total count.
 */
public class CountYear {
    private int total;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
