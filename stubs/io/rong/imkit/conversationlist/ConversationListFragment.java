// Stand-in for Rong IMKit's conversation list (io.rong.imkit.conversationlist.ConversationListFragment): a plain list
// of the conversations the stand-in client keeps (name, last text); a row opens the conversation through RouteUtils.
package io.rong.imkit.conversationlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

public class ConversationListFragment extends Fragment {

    private final Runnable refresher = this::refresh;
    private int emptyLayoutId;
    private ArrayAdapter<Conversation> adapter;

    /** The layout shown while there is no conversation. */
    public void setEmptyView(int layoutId) {
        emptyLayoutId = layoutId;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        ListView listView = new ListView(inflater.getContext());
        root.addView(listView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (emptyLayoutId != 0) {
            View emptyView = inflater.inflate(emptyLayoutId, root, false);
            root.addView(emptyView);
            listView.setEmptyView(emptyView);
        }
        // Each row shows only the user's name and the last text in this stub, while the IMKit list
        // also shows the avatar, the time and the unread count.
        adapter = new ArrayAdapter<Conversation>(inflater.getContext(), android.R.layout.simple_list_item_2,
                android.R.id.text1) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                View row = super.getView(position, convertView, parent);
                Conversation conversation = getItem(position);
                UserInfo user = RongUserInfoManager.getInstance().getUserInfo(conversation.getTargetId());
                ((TextView) row.findViewById(android.R.id.text1)).setText(
                        user != null && user.getName() != null ? user.getName() : conversation.getTargetId());
                ((TextView) row.findViewById(android.R.id.text2)).setText(
                        conversation.getLatestMessage().getContent().getContent());
                return row;
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Conversation conversation = adapter.getItem(position);
            RouteUtils.routeToConversationActivity(getContext(), conversation.getConversationType(),
                    conversation.getTargetId(), null);
        });
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        RongIMClient.getInstance().addConversationObserver(refresher);
        refresh();
    }

    @Override
    public void onStop() {
        RongIMClient.getInstance().removeConversationObserver(refresher);
        super.onStop();
    }

    private void refresh() {
        if (adapter != null) {
            adapter.clear();
            adapter.addAll(RongIMClient.getInstance().getConversationList());
        }
    }
}
