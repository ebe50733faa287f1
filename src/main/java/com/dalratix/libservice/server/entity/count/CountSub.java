/*
 * Holder for four int statistics with no logic; each defaults to 0 when unset, and nothing here
 * checks that avg or yesterday stay within max or total.
 */
package com.dalratix.libservice.server.entity.count;

public class CountSub {
    private int avg;
    private int max;
    private int total;
    private int yesterday;

    public int getAvg() {
        return avg;
    }

    public int getMax() {
        return max;
    }

    public int getTotal() {
        return total;
    }

    public int getYesterday() {
        return yesterday;
    }

    public void setAvg(int avg) {
        this.avg = avg;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setYesterday(int yesterday) {
        this.yesterday = yesterday;
    }
}
