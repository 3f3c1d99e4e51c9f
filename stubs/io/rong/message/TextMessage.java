// Stand-in for Rong IM's text message content (io.rong.message.TextMessage).
package io.rong.message;

public class TextMessage {

    private final String content;

    private TextMessage(String content) {
        this.content = content;
    }

    public static TextMessage obtain(String text) {
        return new TextMessage(text);
    }

    public String getContent() {
        return content;
    }
}
