package org.talnetra.ui.chat;

import com.stfalcon.chatkit.commons.models.IDialog;
import com.stfalcon.chatkit.dialogs.DialogsListAdapter;

import org.talnetra.model.domain.entity.Conversation;
import org.talnetra.ui.main.MainActivity;

/**
 * Opens the clicked conversation from the ChatKit list on top of the chat screen.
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
        // Same step as the fragment's inline dialog listener.
        MainActivity.get(fragment.getActivity()).changeFragmentWithStack(
                ConversationFragment.newInstance(Long.valueOf(((Conversation) dialog).getId())),
                ConversationFragment.TAG);
    }
}
