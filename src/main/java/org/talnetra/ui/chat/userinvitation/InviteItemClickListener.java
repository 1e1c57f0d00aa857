/*
 * Turns a tap on a search result row into the fragment's hideAddedItem call. That call adds the
 * user as a chip and hides the row, passing along the row's adapter position.
 */
package org.talnetra.ui.chat.userinvitation;

import org.talnetra.ui.util.OnItemClickListener;

final class InviteItemClickListener implements OnItemClickListener {

    private final ChatInvitesFragment fragment;

    private InviteItemClickListener(ChatInvitesFragment fragment) {
        this.fragment = fragment;
    }

    public static OnItemClickListener create(ChatInvitesFragment fragment) {
        return new InviteItemClickListener(fragment);
    }

    @Override
    public void onItemClick(int position) {
        fragment.hideAddedItem(position);
    }
}
