/*
 * Wraps a single Draft under the name chapter, null until setChapter is called.
 */
package com.dalratix.appnovel.server.result;

import com.dalratix.appnovel.server.entity.Draft;

public class ChapterResult {
    public Draft getChapter() {
        return chapter;
    }

    private Draft chapter;

    public void setChapter(Draft chapter) {
        this.chapter = chapter;
    }
}
