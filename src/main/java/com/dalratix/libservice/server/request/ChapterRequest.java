/*
 * Holds a chapter id in a mutable field with a getter and setter; the constructor stores it
 * unchecked.
 */
package com.dalratix.libservice.server.request;

/**
 * Names one published chapter by its id.
 */
public class ChapterRequest {
    private String chapterId;

    public ChapterRequest(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }
}
