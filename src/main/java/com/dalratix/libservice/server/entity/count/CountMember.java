package com.dalratix.libservice.server.entity.count;

/**
 * Member subscriptions of a book in the complex statistics; only the total is shown.
 */
public class CountMember {
    private int total;

    public int getTotal() {
        return total;
    }
}
