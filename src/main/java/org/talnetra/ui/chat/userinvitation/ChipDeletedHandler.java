/*
 * Keeps the fragment's selection in step with the chip cloud when a chip is closed.
 */
package org.talnetra.ui.chat.userinvitation;

import fisk.chipcloud.ChipDeletedListener;

final class ChipDeletedHandler implements ChipDeletedListener {

    private final ChatInvitesFragment fragment;

    private ChipDeletedHandler(ChatInvitesFragment fragment) {
        this.fragment = fragment;
    }

    public static ChipDeletedListener create(ChatInvitesFragment fragment) {
        return new ChipDeletedHandler(fragment);
    }

    @Override
    public void chipDeleted(int i, String s) {
        // Index i is valid only while chips and selectedUsers are added and removed in the same
        // order.
        fragment.selectedUsers.remove(i);
    }
}
