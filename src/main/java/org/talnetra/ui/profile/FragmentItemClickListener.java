/*
 * Item-click adapter that hands the clicked position unchanged to UsersFragment.openFriendProfile;
 * the constructor is private, so the only way to get one is create.
 */
package org.talnetra.ui.profile;

import org.talnetra.ui.util.OnItemClickListener;

final class FragmentItemClickListener implements OnItemClickListener {
    private final UsersFragment fragment;

    private FragmentItemClickListener(UsersFragment fragment) {
        this.fragment = fragment;
    }

    public static OnItemClickListener create(UsersFragment fragment) {
        return new FragmentItemClickListener(fragment);
    }

    @Override
    public void onItemClick(int position) {
        fragment.openFriendProfile(position);
    }
}
