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
        // A value that comes while skipFirstSearch is set is dropped; every other debounced value
        // triggers a search.
        if (!fragment.skipFirstSearch)
            fragment.searchUsers((String) query);
        else
            fragment.skipFirstSearch = false;
    }
}
