/*
 * Wraps a list of BookCoin entries under bookList; the getter returns the stored list object,
 * which is null until set.
 */
package com.dalratix.appnovel.server.result;

import com.dalratix.appnovel.server.entity.BookCoin;

import java.util.ArrayList;

public class CoinResult {

    public ArrayList< BookCoin > getBookList() {
        return bookList;
    }

    public void setBookList( ArrayList< BookCoin > bookList ) {
        this.bookList = bookList;
    }

    private ArrayList< BookCoin > bookList;
}
