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
        // The fragment's boolean goes straight back to MessageInput, which uses it to decide
        // whether the input was submitted.
        return fragment.submitMessage(input);
    }
}
