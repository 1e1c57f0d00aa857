package org.talnetra.ui.chat.userinvitation;

import io.reactivex.functions.Consumer;

final class SearchTextConsumer implements Consumer {

    private final ChatInvitesFragment fragment;

    private SearchTextConsumer(ChatInvitesFragment fragment) {
        this.fragment = fragment;
    }

    public static Consumer create(ChatInvitesFragment fragment) {
        return new SearchTextConsumer(fragment);
    }

    @Override
    public void accept(Object query) throws Exception {
        // Every debounced value triggers a search; the text present at subscribe time is skipped
        // before it reaches here.
        fragment.searchUsers((String) query);
    }
}
