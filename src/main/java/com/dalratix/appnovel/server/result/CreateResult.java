package com.dalratix.appnovel.server.result;

/**
 * The id of the book just created or saved.
 */
public class CreateResult {

    private int bookId;

    public int getBookId() {
        return bookId;
    }
}
