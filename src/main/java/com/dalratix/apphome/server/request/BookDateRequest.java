/*
 * Carries a book id and a month as plain strings for a request. The constructor sets both, setters
 * can replace either, and nothing checks their format or nullness.
 */
package com.dalratix.apphome.server.request;

public class BookDateRequest {

    private String bookId;
    private String month;

    public BookDateRequest(String bookId, String month) {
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
