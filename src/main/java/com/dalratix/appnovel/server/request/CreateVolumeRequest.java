/*
 * Mutable holder for a book id, a title and notes, all set together by the constructor; because
 * all three parameters are Strings, passing them out of order still compiles.
 */
package com.dalratix.appnovel.server.request;

public class CreateVolumeRequest {
    private String bookId;
    private String title;
    private String notes;
    public CreateVolumeRequest(String bookId, String title, String notes) {
        this.bookId = bookId;
        this.title = title;
        this.notes = notes;
    }

    public String getBookId() {
        return bookId;
    }

    public String getNotes() {
        return notes;
    }

    public String getTitle() {
        return title;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
