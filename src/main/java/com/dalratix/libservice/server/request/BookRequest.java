package com.dalratix.libservice.server.request;

/**
 * Names one book by its id; detail, volume, chapter, statistics and apply calls send this key
 * alone.
 */
public class BookRequest {
    private String bookId;

    public BookRequest(String bookId) {
        this.bookId = bookId;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }
}
