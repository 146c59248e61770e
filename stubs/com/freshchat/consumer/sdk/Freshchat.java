// Stand-in for the Freshchat support-chat SDK (com.freshchat.consumer.sdk), which Maven Central does not
// serve. Written for this app from its callers: it keeps the configuration, the user, the messages sent
// and the conversations asked for in memory; there is no chat service behind it.
package com.freshchat.consumer.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class Freshchat {

    private static Freshchat instance;

    private FreshchatConfig config;
    private FreshchatUser user = new FreshchatUser();
    private String pushRegistrationToken;
    private FreshchatNotificationConfig notificationConfig;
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

    public FreshchatUser getUser() {
        return user;
    }

    public void setUser(FreshchatUser user) {
        this.user = user;
    }

    public void setPushRegistrationToken(String token) {
        this.pushRegistrationToken = token;
    }

    public void setNotificationConfig(FreshchatNotificationConfig notificationConfig) {
        this.notificationConfig = notificationConfig;
    }

    /** Forgets the user and the conversations (on logout). */
    public static void resetUser(Context context) {
        Freshchat freshchat = getInstance(context);
        freshchat.user = new FreshchatUser();
        freshchat.sentMessages.clear();
        freshchat.shownConversations.clear();
    }

    public static void sendMessage(Context context, FreshchatMessage message) {
        getInstance(context).sentMessages.add(message);
    }

    /** Opens the conversations: all of them. */
    public static void showConversations(Context context) {
        getInstance(context).shownConversations.add(new ConversationOptions());
    }

    /** Opens the conversations that {@code options} selects. */
    public static void showConversations(Context context, ConversationOptions options) {
        getInstance(context).shownConversations.add(options);
    }
}
