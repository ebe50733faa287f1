package com.dalratix.libservice.server.request;

/**
 * Request with a month alone, in "yyyy-MM" form; it is not checked here.
 */
public class MonthRequest {
    private String month;

    public MonthRequest(String month) {
        this.month = month;
    }

    public String getMonth() {
        return month;
    }
}
