// Stand-in for Rong IM's client (io.rong.imlib.RongIMClient): the IM service can't be reached here. A non-empty token
// connects at once (it is also the user id: no token service exists here to resolve it), an empty one is refused;
// sent messages are kept in memory and make up the connected user's conversation list. Answers come on the main thread.
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public class RongIMClient {

    public enum ConnectionErrorCode {
        RC_CONN_TOKEN_INCORRECT,
        RC_CONN_TOKEN_EXPIRE,
        RC_CONNECT_TIMEOUT
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS
    }

    /** Send errors; sending never fails here. */
    public enum ErrorCode {
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);

        public abstract void onDatabaseOpened(DatabaseOpenStatus code);
    }

    private static final RongIMClient INSTANCE = new RongIMClient();

    private final List<Message> messages = new ArrayList<>();
    private final List<Runnable> conversationObservers = new ArrayList<>();
    private String currentUserId;

    private RongIMClient() {
    }

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    /** Connecting is immediate here, so the time limit never runs out. */
    public void connect(final String token, int timeLimit, final ConnectCallback callback) {
        post(() -> {
            if (token == null || token.isEmpty()) {
                callback.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
                return;
            }
            currentUserId = token;
            callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
            callback.onSuccess(token);
            notifyConversationObservers();
        });
    }

    public void logout() {
        currentUserId = null;
        notifyConversationObservers();
    }

    public void sendMessage(final Message message, String pushContent, String pushData,
                            final IRongCallback.ISendMessageCallback callback) {
        message.setSenderUserId(currentUserId);
        synchronized (messages) {
            messages.add(message);
        }
        post(() -> {
            if (callback != null) {
                callback.onAttached(message);
                callback.onSuccess(message);
            }
            notifyConversationObservers();
        });
    }

    /** The connected user's conversations, the latest first, each with its last message. */
    public List<Conversation> getConversationList() {
        Map<String, Conversation> conversations = new LinkedHashMap<>();
        synchronized (messages) {
            for (int i = messages.size() - 1; i >= 0; i--) {
                Message message = messages.get(i);
                String key = message.getConversationType() + "/" + message.getTargetId();
                if (Objects.equals(message.getSenderUserId(), currentUserId) && !conversations.containsKey(key)) {
                    conversations.put(key, new Conversation(message.getConversationType(), message.getTargetId(), message));
                }
            }
        }
        return new ArrayList<>(conversations.values());
    }

    /** The observer runs on the main thread whenever the conversation list may have changed. */
    public void addConversationObserver(Runnable observer) {
        conversationObservers.add(observer);
    }

    public void removeConversationObserver(Runnable observer) {
        conversationObservers.remove(observer);
    }

    private void notifyConversationObservers() {
        for (Runnable observer : new ArrayList<>(conversationObservers)) {
            observer.run();
        }
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
