// Stand-in for the Freshchat support-chat SDK (com.freshchat.consumer.sdk), which Maven Central does not
// serve. A message sent to support, into the conversation of its tag.
package com.freshchat.consumer.sdk;

public class FreshchatMessage {

    private String tag;
    private String message;

    public FreshchatMessage setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public FreshchatMessage setMessage(String message) {
        this.message = message;
        return this;
    }
}
