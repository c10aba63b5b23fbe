// Stand-in for the Getui push SDK (com.igexin.sdk): the service hands the app a client id when it starts, and passes on each message it is started with.
package com.igexin.sdk.message;

/** A pass-through message: the app's own payload. */
public class GTTransmitMessage {

    private final String messageId;
    private final byte[] payload;

    public GTTransmitMessage(String messageId, byte[] payload) {
        this.messageId = messageId;
        this.payload = payload;
    }

    public String getMessageId() {
        return messageId;
    }
}
