/*
 * Holds one piece of attached text and its paragraph index. sendDoorType chooses how it is shown:
 * "0" plain text, "1" a user mention, "2" a book list. getFormatContent and isPlainText both
 * branch on that string. Unlike AttachImage, the paragraph index here is kept as a String.
 */
package com.dalratix.appnovel.server.entity;

import android.text.TextUtils;

public class AttachWord {

    // 0 纯文本，1 用户，2 书单
    private String sendDoorType = "0";
    private String targetId;
    private String content;
    private String paragraphIndex;

    /**
     * This constructor leaves sendDoorType at "0", so the word counts as plain text and has no
     * targetId.
     */
    public AttachWord(String content, String paragraphIndex) {
        this.content = content;
        this.paragraphIndex = paragraphIndex;
    }



    public String getFormatContent() {
        if (TextUtils.equals("1", sendDoorType)) {
            return "@" + content;
        } else if (TextUtils.equals("2", sendDoorType)) {
            return "《" + content + "》";
        } else {
            return content;
        }
    }



    public AttachWord(String sendDoorType, String targetId, String content, String paragraphIndex) {
        this.sendDoorType = sendDoorType;
        this.targetId = targetId;
        this.content = content;
        this.paragraphIndex = paragraphIndex;
    }

    public String getContent() {
        return content;
    }

    public String getParagraphIndex() {
        return paragraphIndex;
    }

    public String getSendDoorType() {
        return sendDoorType;
    }

    public String getTargetId() {
        return targetId;
    }

    /**
     * True only for exactly "0"; null and every other value give false, even though
     * getFormatContent shows those values as plain content.
     */
    public boolean isPlainText() {
        return TextUtils.equals(sendDoorType, "0");
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setParagraphIndex(String paragraphIndex) {
        this.paragraphIndex = paragraphIndex;
    }

    public void setSendDoorType(String sendDoorType) {
        this.sendDoorType = sendDoorType;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }
    @Override
    public String toString() {
        return "AttachWord{" +
            "sendDoorType='" + sendDoorType + '\'' +
            ", targetId='" + targetId + '\'' +
            ", content='" + content + '\'' +
            ", paragraphIndex='" + paragraphIndex + '\'' +
            '}';
    }
}
