package com.dalratix.libservice.server.request;

/**
 * Names one month, "yyyy-MM", for the settlement and income calls.
 */
public class MonthRequest {
    private String month;

    public MonthRequest(String month) {
        this.month = month;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }
}
