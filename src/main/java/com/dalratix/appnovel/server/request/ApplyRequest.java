/*
 * Mutable holder pairing a numeric book id with a free-form state string; the constructor sets
 * both, and the setters may later overwrite either one with no checks on the values.
 */
package com.dalratix.appnovel.server.request;

public class ApplyRequest {
    private int bookId;
    private String bookState;
    public ApplyRequest(int bookId, String bookState) {
        this.bookId = bookId;
        this.bookState = bookState;
    }

    public int getBookId() {
        return bookId;
    }

    public String getBookState() {
        return bookState;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public void setBookState(String bookState) {
        this.bookState = bookState;
    }
}
