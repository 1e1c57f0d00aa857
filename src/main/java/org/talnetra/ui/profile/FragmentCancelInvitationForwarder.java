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
        // Used in friend mode; calls cancelInvitation like FragmentCancelInvitationClickListener.
        // Both pass on the raw position.
        fragment.cancelInvitation(position);
    }
}
