package org.talnetra.ui.profile;

final class FragmentCancelInvitationForwarder implements UsersFragment.OnCancelInvitationClickListener {
    private final UsersFragment fragment;

    private FragmentCancelInvitationForwarder(UsersFragment fragment) {
        this.fragment = fragment;
    }

    public static UsersFragment.OnCancelInvitationClickListener create(UsersFragment fragment) {
        return new FragmentCancelInvitationForwarder(fragment);
    }

    @Override
    public void onClick(int position) {
        // Calls cancelInvitation, while FragmentCancelInvitationClickListener calls
        // cancelInvitation2. Both pass on the raw position.
        fragment.cancelInvitation(position);
    }
}
