/*
 * Holds the book id and month strings that identify an income query. Both are set together by the
 * constructor, stay mutable through setters, and are never validated here.
 */
package com.dalratix.apphome.server.request;

public class IncomeRequest {

    private String bookId;
    private String month;

    public IncomeRequest(String bookId, String month) {
        this.bookId = bookId;
        this.month = month;
    }

    public String getBookId() {
        return bookId;
    }

    public String getMonth() {
        return month;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setMonth(String month) {
        this.month = month;
    }
}
