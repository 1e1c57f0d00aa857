package org.talnetra.ui.profile;

final class FragmentImageClickListener implements UsersFragment.OnItemImageBtnClickListener {
    private final UsersFragment fragment;

    private FragmentImageClickListener(UsersFragment fragment) {
        this.fragment = fragment;
    }

    public static UsersFragment.OnItemImageBtnClickListener create(UsersFragment fragment) {
        return new FragmentImageClickListener(fragment);
    }

    @Override
    public void onClick(int position) {
        // Passes the adapter position unchanged to inviteUserToBet. Any check on the position is
        // left to the fragment.
        fragment.inviteUserToBet(position);
    }
}
