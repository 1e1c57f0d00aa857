/*
 * Shows a paged list of another user's bets; that user arrives in the arguments and is handed to
 * the presenter on creation. The presenter drives the view through setupPagination, showItems,
 * showMoreItems and showError. Each of these forwards to the FlexStateAdapter that is built once
 * the view exists, and bets are wrapped as flex items paired with the friend before display.
 */
package org.talnetra.ui.profile;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.f2prateek.dart.Dart;
import com.f2prateek.dart.InjectExtra;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import eu.davidea.flexibleadapter.items.IFlexible;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.talnetra.App;
import org.talnetra.R;
import org.talnetra.model.data.dto.Pagination;
import org.talnetra.model.domain.entity.Bet;
import org.talnetra.model.domain.entity.User;
import org.talnetra.presenter.profile.FriendBetsContract;
import org.talnetra.presenter.profile.FriendBetsPresenter;
import org.talnetra.ui.BaseFragment;
import org.talnetra.ui.bet.BetAllFlexItem;
import org.talnetra.ui.util.flex.FlexStateAdapter;
import org.talnetra.ui.util.presenter.PresenterHandlingDelegate;
import org.talnetra.ui.util.presenter.PresenterOwner;
import org.talnetra.ui.util.presenter.SinglePresenterHandlingDelegate;
import org.parceler.Parcels;

public class FriendBetsFragment extends BaseFragment implements FriendBetsContract.View, PresenterOwner {

	/**
	 * Passed as the tag when the profile screen pushes this fragment onto the back stack.
	 */
	public static final String TAG = FriendBetsFragment.class.getSimpleName();

	/**
	 * Filled from the arguments by Dart.inject in onCreate; the key must match the one newInstance
	 * writes.
	 */
	@InjectExtra("bets_user") User user;

	@BindView(R.id.rv_bets_page) RecyclerView rvBets;
	@Inject FriendBetsPresenter presenter;

	private FlexStateAdapter adapter;

	public static FriendBetsFragment newInstance(User user) {
		FriendBetsFragment fragment = new FriendBetsFragment();
		Bundle args = new Bundle();
		args.putParcelable("bets_user", Parcels.wrap(user));
		fragment.setArguments(args);
		return fragment;
	}


	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The user must be read from the arguments before presenter.init, which receives it.
		Dart.inject(this, getArguments());

		presenter.init(user);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The title joins the friend-bets label and the user's first name; for example, label
		// "Bets" and name "A" give "Bets: A".
		getActivity().setTitle(String.format("%s: %s", getString(R.string.toolbar_friend_bets), user.getFirstName()));

		return inflater.inflate(R.layout.bets_page_frag, container, false);
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// The adapter exists only from this point, so the presenter's view callbacks below must
		// not arrive before the view is created.
		adapter = new FlexStateAdapter(presenter);
		adapter.setEmptyMessage(getString(R.string.empty_bets));
		rvBets.setNestedScrollingEnabled(false);
		rvBets.setAdapter(adapter);
		rvBets.addItemDecoration(new HorizontalDividerItemDecoration
				.Builder(getContext())
				.colorResId(R.color.colorDivider)
				.marginResId(R.dimen.divider_margin)
				.build());
	}

	@Override
	public void injectDependencies() {
		App.getDependencies(getContext()).inject(this);
	}

	@Override
	public PresenterHandlingDelegate createPresenterDelegate() {
		return new SinglePresenterHandlingDelegate(this, presenter);
	}

	@Override
	public void setupPagination(Pagination pagination) {
		adapter.setupPagination(pagination.getPerPage(), pagination.getTotal());
	}

	@Override
	public void showItems(List<Bet> items) {
		adapter.showItems(toFlexItems(items));
	}

	@Override
	public void showMoreItems(List<Bet> items) {
		adapter.showMoreItems(toFlexItems(items));
	}

	/**
	 * Builds a new list in the same order as bets, pairing each bet with the friend user; an empty
	 * input gives an empty list.
	 */
	private List<IFlexible> toFlexItems(List<Bet> bets) {
		List<IFlexible> flexItems = new ArrayList<>();
		for (Bet bet: bets) {
			flexItems.add(new BetAllFlexItem(bet, user));
		}
		return flexItems;
	}

	@Override
	public void showError(String message) {
		adapter.showError(message);
	}
}
