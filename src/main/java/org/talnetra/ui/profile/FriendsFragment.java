/*
 * Hosts a tabbed friends screen: a ViewPager filled by FriendsPagerAdapter with three pages and
 * linked to a TabLayout. onCreate reads the optional category from the arguments through Dart.
 * onCreateView inflates and binds the views and wires the pager. onViewCreated then jumps straight
 * to the third page when category equals INVITATIONS_LIST. The category is cleared after that
 * jump, so it happens once per fragment instance rather than on every view recreation.
 */
package org.talnetra.ui.profile;

import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.f2prateek.dart.Dart;
import com.f2prateek.dart.InjectExtra;
import com.f2prateek.dart.Optional;

import org.talnetra.R;
import org.talnetra.ui.util.ScreenUtils;

/**
 * Shows tabs of different friends lists:
 * <ul>
 * <li>friends list</li>
 * <li>list of user to invite</li>
 * <li>list of received invitations</li>
 * </ul>
 */
public class FriendsFragment extends Fragment {

    public static final String TAG = FriendsFragment.class.getSimpleName();
    /**
     * Value passed under the "invitations" key to open on the invitations page. It is compared
     * with equals, so a null category never matches.
     */
    public static final Integer INVITATIONS_LIST = 1;

    @BindView(R.id.tl_friends)
    TabLayout tbFriends;
    @BindView(R.id.vp_friends)
    ViewPager vpFriends;

    @InjectExtra("invitations")
    @Optional
    Integer category;

    public FriendsFragment() {
    }

    public static FriendsFragment newInstance() {
        return new FriendsFragment();
    }

    /**
     * The category is stored with putInt, so it is unboxed and a null argument throws
     * NullPointerException. The key is the same one Dart reads back into category.
     */
    public static FriendsFragment newInstance(Integer category) {
        FriendsFragment fragment = new FriendsFragment();
        Bundle args = new Bundle();
        args.putInt("invitations", category);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onViewCreated reads category. With no arguments or no key, category
        // stays null.
        Dart.inject(this, getArguments());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        getActivity().setTitle(R.string.title_friends);
        final View root = inflater.inflate(R.layout.friends_fragment, container, false);
        ButterKnife.bind(this, root);
        // The adapter has three pages, so a limit of 3 keeps every page's view alive while
        // switching tabs.
        vpFriends.setOffscreenPageLimit(3);
        // The child fragment manager ties the page fragments to this fragment's lifecycle.
        vpFriends.setAdapter(new FriendsPagerAdapter(getChildFragmentManager(), getContext()));
        tbFriends.setupWithViewPager(vpFriends);
        vpFriends.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                ScreenUtils.hideSoftInputMethod(root);
            }
        });
        return root;
    }

    @Override
    @CallSuper
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (INVITATIONS_LIST.equals(category)) {
            selectInvitationsTab();
            // Cleared so that a later onViewCreated on the same instance keeps the current tab
            // instead of jumping back to the invitations page.
            category = null;
        }
    }

    private void selectInvitationsTab() {
        // Index 2 is the invitations page in FriendsPagerAdapter's order; false switches pages
        // without the scroll animation.
        vpFriends.setCurrentItem(2, false);
    }

}
