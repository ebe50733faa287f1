/*
 * Mutable holder for a book id and a state string, both kept as text; unlike ApplyRequest the id
 * is a String, so no numeric conversion or range check happens here.
 */
package com.dalratix.appnovel.server.request;

public class BookSignRequest {
    private String bookId;
    private String bookState;
    public BookSignRequest(String bookId, String bookState) {
        this.bookId = bookId;
        this.bookState = bookState;
    }

    public String getBookId() {
        return bookId;
    }

    public String getBookState() {
        return bookState;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setBookState(String bookState) {
        this.bookState = bookState;
    }
}
