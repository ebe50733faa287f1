/*
 * Wraps the list of NovelTag entries under bookTagList; it stays null until set, so callers must
 * check before iterating.
 */
package com.dalratix.appnovel.server.result;

import com.dalratix.libservice.server.entity.novel.NovelTag;

import java.util.ArrayList;

public class TagResult {

    private ArrayList< NovelTag > bookTagList;

    public ArrayList< NovelTag > getBookTagList() {
        return bookTagList;
    }

    public void setBookTagList( ArrayList< NovelTag > bookTagList ) {
        this.bookTagList = bookTagList;
    }
}
