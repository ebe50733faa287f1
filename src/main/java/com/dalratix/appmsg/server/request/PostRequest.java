/*
 * Carries one post id, set by the constructor and read back through the getter alone.
 */
package com.dalratix.appmsg.server.request;

/**
 * 帖子置顶、取消置顶
 */
public class PostRequest {

    public PostRequest(String postId) {
        this.postId = postId;
    }

    /**
     * 帖子ID
     */
    private String postId;

    public String getPostId() {
        return postId;
    }
}
