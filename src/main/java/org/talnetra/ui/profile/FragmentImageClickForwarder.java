package org.talnetra.ui.profile;

final class FragmentImageClickForwarder implements UsersFragment.OnItemImageBtnClickListener {
    private final UsersFragment fragment;

    private FragmentImageClickForwarder(UsersFragment fragment) {
        this.fragment = fragment;
    }

    public static UsersFragment.OnItemImageBtnClickListener create(UsersFragment fragment) {
        return new FragmentImageClickForwarder(fragment);
    }

    @Override
    public void onClick(int position) {
        // Same interface as FragmentImageClickListener, but this goes to inviteUser rather than
        // inviteUserToBet, so the choice of class picks the action.
        fragment.inviteUser(position);

    }
}
