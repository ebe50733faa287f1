/*
 * Wraps a list of Novel entries under bookList; the getter returns the stored list object, null
 * until set.
 */
package com.dalratix.appnovel.server.result;

import com.dalratix.libservice.server.entity.novel.Novel;

import java.util.ArrayList;

public class NovelsResult {

    public ArrayList< Novel > getBookList() {
        return bookList;
    }

    public void setBookList( ArrayList< Novel > bookList ) {
        this.bookList = bookList;
    }

    private ArrayList< Novel > bookList;
}
