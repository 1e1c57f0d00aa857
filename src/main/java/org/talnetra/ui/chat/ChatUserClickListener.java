package org.talnetra.ui.chat;

import org.talnetra.model.domain.entity.User;
import org.talnetra.ui.chat.userinvitation.ChatInvitesFragment;
import org.talnetra.ui.main.MainActivity;
import org.talnetra.ui.util.OnGenericItemClickListener;

final class ChatUserClickListener implements OnGenericItemClickListener {

    private final ChatFragment fragment;

    private ChatUserClickListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    public static OnGenericItemClickListener create(ChatFragment fragment) {
        return new ChatUserClickListener(fragment);
    }

    @Override
    public void onItemClick(Object item) {
        // Items passed to this listener must be User instances; anything else fails the cast with
        // ClassCastException.
        // Same step as the fragment's inline active-user listener.
        MainActivity.get(fragment.getActivity()).changeFragmentWithStack(
                ChatInvitesFragment.newInstance((User) item), ChatInvitesFragment.TAG);
    }
}
