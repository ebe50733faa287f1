/*
 * Pairs a Draft with a separate int draftId; each is set on its own, so draftId is 0 and draft
 * null until their setters run.
 */
package com.dalratix.appnovel.server.result;

import com.dalratix.appnovel.server.entity.Draft;

public class DraftResult {

    private Draft draft;
    private int draftId;

    public Draft getDraft() {
        return draft;
    }

    public int getDraftId() {
        return draftId;
    }

    public void setDraft( Draft draft ) {
        this.draft = draft;
    }

    public void setDraftId( int draftId ) {
        this.draftId = draftId;
    }
}
