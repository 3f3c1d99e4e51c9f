// Stand-in for Rong IMKit's screen routes (io.rong.imkit.utils.RouteUtils): there is no chat screen here, so opening a
// conversation is recorded (getLastRoute) and a toast says chat is not available.
package io.rong.imkit.utils;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import io.rong.imlib.model.Conversation;

public final class RouteUtils {

    private static Conversation lastRoute;

    private RouteUtils() {
    }

    public static void routeToConversationActivity(Context context, Conversation.ConversationType type,
                                                   String targetId, Bundle bundle) {
        lastRoute = new Conversation(type, targetId, null);
        if (context != null) {
            Toast.makeText(context, "Chat is not available here", Toast.LENGTH_SHORT).show();
        }
    }

    /** The conversation last asked to be opened, or null. */
    public static Conversation getLastRoute() {
        return lastRoute;
    }
}
