/*
 * Forwards clicks on the chat screen's refresh button to the fragment's presenter, which reloads
 * the conversation list.
 */
package org.talnetra.ui.chat;

import android.view.View;

final class ConversationsRefreshListener implements View.OnClickListener {

    private final ChatFragment fragment;

    private ConversationsRefreshListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(ChatFragment fragment) {
        return new ConversationsRefreshListener(fragment);
    }

    @Override
    public void onClick(View view) {
        // Reads the presenter field at click time, so injection must be complete before the button
        // can be tapped.
        fragment.presenter.requestConversations();
    }
}
