package com.dalratix.libservice.server.request;

/**
 * Request with the book id alone.
 */
public class BookRequest {
    private String bookId;

    public BookRequest(String bookId) {
        this.bookId = bookId;
    }

    public String getBookId() {
        return bookId;
    }
}
