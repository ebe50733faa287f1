package com.dalratix.appnovel.server.result;

/**
 * Carries the id of the book that was created or updated.
 */
public class CreateResult {

    private int bookId;

    public int getBookId() {
        return bookId;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }
}
