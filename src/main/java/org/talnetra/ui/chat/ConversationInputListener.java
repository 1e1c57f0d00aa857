package org.talnetra.ui.chat;

import com.stfalcon.chatkit.messages.MessageInput;

final class ConversationInputListener implements MessageInput.InputListener {

    private final ConversationFragment fragment;

    private ConversationInputListener(ConversationFragment fragment) {
        this.fragment = fragment;
    }

    public static MessageInput.InputListener create(ConversationFragment fragment) {
        return new ConversationInputListener(fragment);
    }

    @Override
    public boolean onSubmit(CharSequence input) {
        // Same step as the fragment's inline input listener. Returning true lets MessageInput
        // clear the field.
        fragment.presenter.sendMessage(input.toString());
        return true;
    }
}
