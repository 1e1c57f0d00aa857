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
        // Routes to cancelInvitation2, not cancelInvitation. FragmentCancelInvitationForwarder
        // shares this interface but calls the other method.
        fragment.cancelInvitation2(position);
    }
}
