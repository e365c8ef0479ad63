package com.braririx.vibes;

import java.util.Map;

/**
 * Reads a push message's data: "title", "body" and the "message_uid" the push API gave it.
 */
public class PushPayloadParser {
    private final Map<String, String> data;

    public PushPayloadParser(Map<String, String> data) {
        this.data = data;
    }

    public String getTitle() {
        // Null when the message has no such key; the same holds for the getters below.
        return data.get("title");
    }

    public String getBody() {
        return data.get("body");
    }

    public String getMessageUid() {
        return data.get("message_uid");
    }
}
