/*
 * Shows a user's profile screen. The presenter pushes in the name, rating, points, avatar and team
 * crest through showUser and showTeamCrest. The buttons move to other screens through
 * MainActivity's back-stacked fragment swaps. An argument built by newInstance(Integer) is read
 * back into category in onCreate, and onViewCreated uses that value once to jump to the
 * invitations list, then clears it. createPresenterDelegate hands the injected presenter field to
 * the delegate, so injectDependencies has to run before it or the delegate receives null.
 */
package org.talnetra.ui.profile;

import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.f2prateek.dart.Dart;
import com.f2prateek.dart.InjectExtra;
import com.f2prateek.dart.Optional;

import de.hdodenhof.circleimageview.CircleImageView;

import javax.inject.Inject;

import org.talnetra.App;
import org.talnetra.R;
import org.talnetra.model.domain.entity.Team;
import org.talnetra.model.domain.entity.User;
import org.talnetra.presenter.profile.ProfileContract;
import org.talnetra.presenter.profile.ProfilePresenter;
import org.talnetra.ui.BaseFragment;
import org.talnetra.ui.main.MainActivity;
import org.talnetra.ui.settings.SettingsFragment;
import org.talnetra.ui.util.ImageLoader;
import org.talnetra.ui.util.presenter.PresenterHandlingDelegate;
import org.talnetra.ui.util.presenter.PresenterOwner;
import org.talnetra.ui.util.presenter.SinglePresenterHandlingDelegate;

public class ProfileFragment extends BaseFragment implements ProfileContract.View,
        PresenterOwner {
    private static final String TAG = ProfileFragment.class.getSimpleName();
    /**
     * The category value that makes onViewCreated open the invitations list.
     */
    public static final Integer FRIENDS_LIST = 1;

    @Inject
    ProfilePresenter presenter;
    @Inject
    ImageLoader imageLoader;

    /**
     * Set from the "friends" argument by Dart.inject in onCreate. It stays null when the fragment
     * comes from the no-argument newInstance.
     */
    @InjectExtra("friends")
    @Optional
    Integer category;

    @BindView(R.id.user_name)
    TextView name;
    @BindView(R.id.user_points)
    TextView points;
    @BindView(R.id.points_for_promotion)
    TextView pointsForPromotion;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R.id.civ_avatar)
    CircleImageView avatar;
    @BindView(R.id.profile_team_crest)
    CircleImageView teamCrest;
    @BindView(R.id.friends_btn)
    RelativeLayout friendsBtn;
    @BindView(R.id.rates_btn)
    RelativeLayout ratesBtn;
    @BindView(R.id.foundings_btn)
    RelativeLayout foundingsBtn;
    @BindView(R.id.settings_btn)
    Button settingsBtn;

    /*INIT METHODS*/
    public static ProfileFragment newInstance() {
        return new ProfileFragment();
    }

    public static ProfileFragment newInstance(Integer category) {
        Bundle args = new Bundle();
        ProfileFragment fragment;
        // putInt unboxes category, so passing null here throws a NullPointerException.
        args.putInt("friends", category);
        fragment = new ProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before onViewCreated, which reads category.
        Dart.inject(this, getArguments());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getActivity().setTitle(R.string.title_profile);
        return inflater.inflate(R.layout.profile_user_fragment, container, false);
    }

    @Override
    @CallSuper
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        bindListeners();

        // Calling equals on FRIENDS_LIST, not on category, lets a null category simply not match.
        // Example: newInstance(1) opens invitations on the first view creation. Clearing category
        // stops a return from the back stack, which rebuilds the view without rerunning onCreate,
        // from opening invitations again.
        if (FRIENDS_LIST.equals(category)) {
            openInvitations();
            category = null;
        }
    }

    /*CONTROL BINDERS*/
    @Override
    public void injectDependencies() {
        App.getDependencies(getActivity()).inject(this);
    }

    @Override
    public PresenterHandlingDelegate createPresenterDelegate() {
        return new SinglePresenterHandlingDelegate(this, presenter);
    }

    @Override
    public void showUser(User user) {
        // The name shows as "first last"; a null name part prints as the text null.
        name.setText(String.format("%s %s", user.getFirstName(), user.getLastName()));
        ratingBar.setRating(user.getRating());
        points.setText(String.valueOf(user.getPoints()));
        pointsForPromotion.setText(String.valueOf(user.getPointsToNextRank()));
        imageLoader.load(getContext(), user.getAvatarUrl(), avatar,
                R.drawable.default_avatar);
    }

    @Override
    public void showTeamCrest(Team team) {
        imageLoader.load(getContext(), team.getPhoto(), teamCrest, R.drawable.ic_default_crest);
    }

    /**
     * Runs from onViewCreated, once the bound views exist. Each navigation casts getContext() to
     * MainActivity, so a click throws ClassCastException if another activity hosts this fragment.
     */
    private void bindListeners() {
        friendsBtn.setOnClickListener(v -> openFriends());
        ratesBtn.setOnClickListener(v -> ((MainActivity) getContext())
                .changeFragmentWithStack(RateListFragment.newInstance(), RateListFragment.TAG));
        // the foundings button has no action
        foundingsBtn.setOnClickListener(v -> {
        });
        settingsBtn.setOnClickListener(v -> ((MainActivity) getContext())
                .changeFragmentWithStack(SettingsFragment.newInstance(), SettingsFragment.TAG));
    }

    /**
     * Pushes a plain FriendsFragment onto the back stack under FriendsFragment.TAG.
     */
    final void openFriends() {
        ((MainActivity) getContext()).changeFragmentWithStack(FriendsFragment.newInstance(), FriendsFragment.TAG);
    }

    /**
     * Passes INVITATIONS_LIST as the FriendsFragment category. Only onViewCreated calls this, when
     * category equals FRIENDS_LIST.
     */
    void openInvitations() {
        ((MainActivity) getContext()).changeFragmentWithStack(FriendsFragment.newInstance(FriendsFragment
                        .INVITATIONS_LIST),
                FriendsFragment.TAG);
    }
}
