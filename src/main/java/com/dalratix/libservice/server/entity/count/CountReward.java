/*
 * Plain holder for one book's reward totals, read and filled only through its getters and setters;
 * every count is a primitive int, so a value never set stays 0 rather than null.
 */
package com.dalratix.libservice.server.entity.count;

public class CountReward {
    /**
     * An int here, while CountUpdate keeps its bookId as a String.
     */
    private int bookId;
    private int totalBlade;
    private int totalDay;
    private int totalMonth;
    private int totalReward;

    public int getBookId() {
        return bookId;
    }

    public int getTotalBlade() {
        return totalBlade;
    }

    public int getTotalDay() {
        return totalDay;
    }

    public int getTotalMonth() {
        return totalMonth;
    }

    public int getTotalReward() {
        return totalReward;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public void setTotalBlade(int totalBlade) {
        this.totalBlade = totalBlade;
    }

    public void setTotalDay(int totalDay) {
        this.totalDay = totalDay;
    }

    public void setTotalMonth(int totalMonth) {
        this.totalMonth = totalMonth;
    }

    public void setTotalReward(int totalReward) {
        this.totalReward = totalReward;
    }
}
