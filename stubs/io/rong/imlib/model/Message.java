// Stand-in for Rong IM's message (io.rong.imlib.model.Message): a text sent to one target in one conversation.
package io.rong.imlib.model;

import io.rong.message.TextMessage;

public class Message {

    private String targetId;
    private Conversation.ConversationType conversationType;
    private TextMessage content;
    private String senderUserId;

    /**
     * Only a TextMessage is taken here, while Rong IM's Message.obtain takes any MessageContent.
     */
    public static Message obtain(String targetId, Conversation.ConversationType type, TextMessage content) {
        Message message = new Message();
        message.targetId = targetId;
        message.conversationType = type;
        message.content = content;
        return message;
    }

    public String getTargetId() {
        return targetId;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public TextMessage getContent() {
        return content;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public void setSenderUserId(String senderUserId) {
        this.senderUserId = senderUserId;
    }
}
