package com.dalratix.appnovel.server.request;

/**
 * Names one draft by its id: read, delete and publish all send this single key.
 */
public class DraftRequest {
    private String draftId;

    public DraftRequest(String draftId) {
        this.draftId = draftId;
    }

    public String getDraftId() {
        return draftId;
    }

    public void setDraftId(String draftId) {
        this.draftId = draftId;
    }
}
