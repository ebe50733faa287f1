package com.dalratix.libservice.server.request;

/**
 * Request carrying only an author id, kept as passed in.
 */
public class AuthorRequest {
    private String authorId;

    public AuthorRequest(String authorId) {
        this.authorId = authorId;
    }

    public String getAuthorId() {
        return authorId;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }
}
