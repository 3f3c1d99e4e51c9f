// Stand-in for Rong IM's conversation (io.rong.imlib.model.Conversation): a chat with one target and its last message.
package io.rong.imlib.model;

public class Conversation {

    /**
     * PRIVATE is the only kind in this stub, while Rong IM's ConversationType also has group, chat
     * room, system and other kinds.
     */
    public enum ConversationType {
        PRIVATE
    }

    private final ConversationType conversationType;
    private final String targetId;
    private final Message latestMessage;

    public Conversation(ConversationType conversationType, String targetId, Message latestMessage) {
        this.conversationType = conversationType;
        this.targetId = targetId;
        this.latestMessage = latestMessage;
    }

    public ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public Message getLatestMessage() {
        return latestMessage;
    }
}
