package com.dalratix.appnovel.server.request;

/**
 * Same shape as CreateVolumeRequest with volumeId in place of bookId: the volume to rename, its
 * new title and notes.
 */
public class EditVolumeRequest {
    private String volumeId;
    private String title;
    private String notes;

    public EditVolumeRequest(String volumeId, String title, String notes) {
        this.volumeId = volumeId;
        this.title = title;
        this.notes = notes;
    }

    public String getNotes() {
        return notes;
    }

    public String getTitle() {
        return title;
    }

    public String getVolumeId() {
        return volumeId;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVolumeId(String volumeId) {
        this.volumeId = volumeId;
    }
}
