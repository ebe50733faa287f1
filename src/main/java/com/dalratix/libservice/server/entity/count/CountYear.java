package com.dalratix.libservice.server.entity.count;

/**
 * Year-VIP subscriptions of a book in the complex statistics; only the total is shown.
 */
public class CountYear {
    private int total;

    public int getTotal() {
        return total;
    }
}
