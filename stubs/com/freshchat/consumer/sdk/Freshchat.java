// Stand-in for the Freshchat SDK (com.freshchat.consumer.sdk.Freshchat), the support chat, which Maven Central
// does not serve. Written for this app from its callers: it keeps the configuration, the user, the push token,
// the messages sent and the conversations opened, in memory, without a chat server.
package com.freshchat.consumer.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class Freshchat {

    private static Freshchat instance;

    private FreshchatConfig config;
    private FreshchatUser user = new FreshchatUser();
    private FreshchatNotificationConfig notificationConfig;
    private String pushRegistrationToken = "";
    private final List<FreshchatMessage> sentMessages = new ArrayList<>();
    private final List<ConversationOptions> shownConversations = new ArrayList<>();

    private Freshchat() {
    }

    public static synchronized Freshchat getInstance(Context context) {
        if (instance == null) {
            instance = new Freshchat();
        }
        return instance;
    }

    public void init(FreshchatConfig config) {
        this.config = config;
    }

    public FreshchatConfig getConfig() {
        return config;
    }

    public FreshchatUser getUser() {
        return user;
    }

    public void setUser(FreshchatUser user) {
        this.user = user;
    }

    public void setPushRegistrationToken(String token) {
        this.pushRegistrationToken = token;
    }

    public String getPushRegistrationToken() {
        return pushRegistrationToken;
    }

    public void setNotificationConfig(FreshchatNotificationConfig notificationConfig) {
        this.notificationConfig = notificationConfig;
    }

    public FreshchatNotificationConfig getNotificationConfig() {
        return notificationConfig;
    }

    /** The messages sent to support, oldest first. */
    public List<FreshchatMessage> getSentMessages() {
        return sentMessages;
    }

    /** The conversation lists opened, oldest first (the options they were filtered by; empty for all). */
    public List<ConversationOptions> getShownConversations() {
        return shownConversations;
    }

    /** Forgets the signed-in user (logout). */
    public static void resetUser(Context context) {
        getInstance(context).user = new FreshchatUser();
    }

    public static void sendMessage(Context context, FreshchatMessage message) {
        getInstance(context).sentMessages.add(message);
    }

    public static void showConversations(Context context) {
        showConversations(context, new ConversationOptions());
    }

    public static void showConversations(Context context, ConversationOptions options) {
        getInstance(context).shownConversations.add(options);
    }
}
