/*
 * Wraps a single NovelFrame under the name appBook, null until setAppBook is called.
 */
package com.dalratix.appnovel.server.result;

import com.dalratix.appnovel.server.entity.NovelFrame;

public class NovelResult {

    private NovelFrame appBook;

    public NovelFrame getAppBook() {
        return appBook;
    }

    public void setAppBook(NovelFrame appBook) {
        this.appBook = appBook;
    }
}
