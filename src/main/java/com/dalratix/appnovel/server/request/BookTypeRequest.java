package com.dalratix.appnovel.server.request;

/**
 * Asks for the categories of one book type ("1" boys, "4" girls).
 */
public class BookTypeRequest {
    private String bookType;

    public BookTypeRequest(String bookType) {
        this.bookType = bookType;
    }

    public String getBookType() {
        return bookType;
    }

    public void setBookType(String bookType) {
        this.bookType = bookType;
    }
}
