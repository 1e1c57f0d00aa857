package org.talnetra.ui.chat;

import com.stfalcon.chatkit.commons.models.IDialog;
import com.stfalcon.chatkit.dialogs.DialogsListAdapter;

import org.talnetra.model.domain.entity.Conversation;

/**
 * Forwards dialog clicks from the ChatKit list to the fragment, so the fragment alone decides what
 * opening a conversation means.
 */
final class ChatDialogClickListener implements DialogsListAdapter.OnDialogClickListener {

    private final ChatFragment fragment;

    private ChatDialogClickListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    public static DialogsListAdapter.OnDialogClickListener create(ChatFragment fragment) {
        return new ChatDialogClickListener(fragment);
    }

    @Override
    public void onDialogClick(IDialog dialog) {
        // Every dialog in this adapter must be a Conversation; any other IDialog type fails here
        // with ClassCastException.
        fragment.openConversation(((Conversation)dialog));
    }
}
