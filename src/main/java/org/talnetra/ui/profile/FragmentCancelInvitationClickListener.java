package org.talnetra.ui.profile;

final class FragmentCancelInvitationClickListener implements UsersFragment.OnCancelInvitationClickListener {
    private final UsersFragment fragment;

    private FragmentCancelInvitationClickListener(UsersFragment fragment) {
        this.fragment = fragment;
    }

    public static UsersFragment.OnCancelInvitationClickListener create(UsersFragment fragment) {
        return new FragmentCancelInvitationClickListener(fragment);
    }

    @Override
    public void onClick(int position) {
        // Used in bet mode. FragmentCancelInvitationForwarder, used in friend mode, makes the same
        // call.
        fragment.cancelInvitation(position);
    }
}
