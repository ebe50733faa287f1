/*
 * Holds a single Author as a response payload, read and written through the account accessors.
 */
package com.dalratix.libservice.server.entity.result;

import com.dalratix.libservice.server.entity.user.Author;

public class AccountResult {

    private Author bookAuthor;

    public Author getAccount() {
        return bookAuthor;
    }

    public void setAccount(Author bookAuthor) {
        this.bookAuthor = bookAuthor;
    }
}
