/*
 * Shows another user's profile: name, points, rating, avatar and team crest. Buttons open the
 * user's bets or rate list on the back stack, and a user with a friend record also gets a button
 * to remove them from friends. The user comes from the arguments in onCreate and is passed to the
 * presenter, which calls back showTeamCrest and, after a deletion, showFriendDeleted. The delete
 * button opens a confirmation dialog whose listener is built from this fragment.
 */
package org.talnetra.ui.profile;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.f2prateek.dart.Dart;
import com.f2prateek.dart.InjectExtra;

import de.hdodenhof.circleimageview.CircleImageView;

import javax.inject.Inject;

import org.talnetra.App;
import org.talnetra.R;
import org.talnetra.model.domain.entity.Team;
import org.talnetra.model.domain.entity.User;
import org.talnetra.model.domain.manager.UserManager;
import org.talnetra.presenter.profile.FriendProfileContract;
import org.talnetra.presenter.profile.FriendProfilePresenter;
import org.talnetra.ui.BaseActivity;
import org.talnetra.ui.BaseFragment;
import org.talnetra.ui.main.MainActivity;
import org.talnetra.ui.settings.DeleteDialog;
import org.talnetra.ui.util.ImageLoader;
import org.talnetra.ui.util.presenter.PresenterHandlingDelegate;
import org.talnetra.ui.util.presenter.PresenterOwner;
import org.talnetra.ui.util.presenter.SinglePresenterHandlingDelegate;
import org.parceler.Parcels;

public class FriendProfileFragment extends BaseFragment implements FriendProfileContract.View, PresenterOwner {

	/**
	 * Tag for the delete confirmation dialog in the child fragment manager.
	 */
	private static final String DIALOG_TAG = FriendProfileFragment.class.getSimpleName();

	/**
	 * Filled by Dart.inject in onCreate from the "user" argument that newInstance writes.
	 */
	@InjectExtra("user") User user;

	@BindView(R.id.user_name) TextView name;
	@BindView(R.id.user_points) TextView points;
	@BindView(R.id.ratingBar) RatingBar ratingBar;
	@BindView(R.id.civ_avatar) CircleImageView avatar;
	@BindView(R.id.profile_team_crest) CircleImageView teamCrest;
	@BindView(R.id.bets_btn) RelativeLayout betsBtn;
	@BindView(R.id.rates_btn) RelativeLayout ratesBtn;
	@BindView(R.id.delete_btn) RelativeLayout deleteBtn;
	@BindView(R.id.delete_divider) View deleteDivider;

	@Inject UserManager userManager;
	@Inject ImageLoader imageLoader;
	@Inject FriendProfilePresenter presenter;

	public static FriendProfileFragment newInstance(User user) {
		FriendProfileFragment fragment = new FriendProfileFragment();
		Bundle args = new Bundle();
		args.putParcelable("user", Parcels.wrap(user));
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Dart.inject(this, getArguments());

		presenter.init(user);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		getActivity().setTitle(getString(R.string.toolbar_profile));

		return inflater.inflate(R.layout.profile_friend_fragment, container, false);
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		ButterKnife.bind(this, view);

		// The name is set only when at least one part is non-empty. Null parts become empty and
		// trim drops the extra space, so first name "A" with a null last name shows "A".
		if (!TextUtils.isEmpty(user.getFirstName()) || !TextUtils.isEmpty(user.getLastName())) {
			name.setText(String.format("%s %s", user.getFirstName() != null ? user.getFirstName() : "",
					user.getLastName() != null ? user.getLastName() : "").trim());
		}

		points.setText(String.valueOf(user.getPoints()));
		ratingBar.setRating(user.getRating());
		imageLoader.load(getContext(), user.getAvatarUrl(), avatar, R.drawable.default_avatar);

		// The delete button and its divider become visible only for a user with a friend record;
		// otherwise they keep their layout visibility.
		if (user.getFriend() != null) {
			deleteBtn.setVisibility(View.VISIBLE);
			deleteDivider.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void injectDependencies() {
		App.getDependencies(getActivity()).inject(this);
	}

	@Override
	public PresenterHandlingDelegate createPresenterDelegate() {
		return new SinglePresenterHandlingDelegate(this, presenter);
	}

	@Override
	public void showTeamCrest(Team team) {
		// With no photo, the crest view is left as it is.
		if (team.getPhoto() != null) {
			imageLoader.load(getContext(), team.getPhoto(), teamCrest, R.drawable.ic_default_crest);
		}
	}

	@Override
	public void showFriendDeleted() {
		// Pops this profile off the back stack once the presenter reports the deletion.
		getFragmentManager().popBackStack();
	}

	/**
	 * Package-visible entry point that forwards friend removal to the presenter.
	 */
	final void deleteFriend() {
		presenter.deleteFriend();
	}

	/**
	 * Opens the bets screen for the same user, pushed under FriendBetsFragment.TAG.
	 */
	@SuppressWarnings("unused")
	@OnClick(R.id.bets_btn)
	void onBetsClicked() {
		((BaseActivity) getActivity()).changeFragmentWithStack(FriendBetsFragment.newInstance(user), FriendBetsFragment.TAG);
	}

	@SuppressWarnings("unused")
	@OnClick(R.id.rates_btn)
	void onRatesClicked() {
		((MainActivity) getActivity()).changeFragmentWithStack(RateListFragment.newInstance(user), RateListFragment.TAG);
	}


	@SuppressWarnings("unused")
	@OnClick(R.id.delete_btn)
	void onDeleteClicked() {
		// Checks the friend record again, so the dialog opens only for a friend; the message
		// embeds the user's first and last name.
		if (user.getFriend() != null) {
			DeleteDialog dialog = DeleteDialog.newInstance(String.format("Czy na pewno chcesz usunąć użytkownika \"%s %s\" z listy znajomych?", user.getFirstName(), user.getLastName()));
			dialog.setOnDeleteListener(FriendProfileDeleteAccountListener.create(this));
			dialog.show(getChildFragmentManager(), DIALOG_TAG);
		}
	}
}
