package com.dalratix.appnovel.server.request;

/**
 * Request with the book type alone ("1" boys, "4" girls).
 */
public class BookTypeRequest {
    private String bookType;

    public BookTypeRequest(String bookType) {
        this.bookType = bookType;
    }

    public String getBookType() {
        return bookType;
    }
}
