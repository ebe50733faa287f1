/*
 * Wraps one Draft under the name chapterDraft; it stays null until setChapterDraft is called.
 */
package com.dalratix.appnovel.server.result;

import com.dalratix.appnovel.server.entity.Draft;

public class DraftDetail {
    private Draft chapterDraft;

    public Draft getChapterDraft() {
        return chapterDraft;
    }

    public void setChapterDraft( Draft chapterDraft ) {
        this.chapterDraft = chapterDraft;
    }
}
