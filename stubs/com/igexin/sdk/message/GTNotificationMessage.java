// Stand-in for the Getui push SDK (com.igexin.sdk): the service hands the app a client id when it starts, and passes on each message it is started with.
package com.igexin.sdk.message;

/** A notification the push server showed. */
public class GTNotificationMessage {

    private final String messageId;
    private final String title;
    private final String content;

    public GTNotificationMessage(String messageId, String title, String content) {
        this.messageId = messageId;
        this.title = title;
        this.content = content;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
