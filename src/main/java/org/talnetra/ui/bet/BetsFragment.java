/*
 * Shows the bets screen as a tab strip over a ViewPager, and the pages depend on whether the
 * current user belongs to a team. onCreate takes the UserManager from the dependency graph and an
 * optional bet from the arguments. onCreateView binds the tab and pager views and subscribes to
 * the current user; each emitted user rebuilds the pager adapter through setupPages. The
 * subscription lasts only as long as the view and is dropped in onDestroyView.
 */
package org.talnetra.ui.bet;

import android.os.Bundle;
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

import javax.inject.Inject;

import org.talnetra.App;
import org.talnetra.R;
import org.talnetra.model.domain.entity.Bet;
import org.talnetra.model.domain.manager.UserManager;
import org.parceler.Parcels;

import rx.Subscription;

import timber.log.Timber;

public class BetsFragment extends Fragment {

    // ViewPager and tabs
    @BindView(R.id.tl_bets)
    TabLayout tbBets;
    @BindView(R.id.vp_bets)
    ViewPager vpBets;

    // Dagger injections
    @Inject
    UserManager userManager;

    @InjectExtra("bet")
    @Optional Bet bet;


    private BetsPagerAdapter pagerAdapter;

    private Subscription userSubscription;

    public static BetsFragment newInstance() {
        return new BetsFragment();
    }

    /**
     * Parceler wraps the bet so it can go into the Bundle; Dart unwraps it later under the same
     * key, bet.
     */
    public static Fragment newInstance(Bet bet) {
        Bundle args = new Bundle();
        args.putParcelable("bet", Parcels.wrap(bet));
        BetsFragment fragment = new BetsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Dependencies are injected first, then the arguments are read into the annotated bet
        // field.
        App.getDependencies(getContext()).inject(this);
        Dart.inject(this, getArguments());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getActivity().setTitle(R.string.title_bets);
        View view = inflater.inflate(R.layout.bets_frag, container, false);
        ButterKnife.bind(this, view);
        // A user without a team id gives hasClub false. An error is only logged, and the pager is
        // left without an adapter.
        userSubscription = userManager.getCurrentUser().subscribe(user -> setupPages(user.getTeamId() != null),
                throwable -> Timber.d(throwable, "Cannot get user"));
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // When a bet was passed in, the pager starts at page index 5 instead of the first page,
        // with no scroll animation.
        if (bet != null)
            vpBets.setCurrentItem(5, false);
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing here stops a later user emission from calling setupPages on views of a
        // destroyed view hierarchy.
        if (userSubscription != null) {
            userSubscription.unsubscribe();
            userSubscription = null;
        }
        super.onDestroyView();
    }

    final void setupPages(boolean hasClub) {
        // Every call builds a new adapter, which receives the bet from the arguments and the team
        // flag.
        pagerAdapter = new BetsPagerAdapter(getChildFragmentManager(), getContext(), bet, hasClub);
        vpBets.setAdapter(pagerAdapter);
        // The tabs are taken from the pager after its adapter is set, so the tab strip matches the
        // new pages. Scrollable mode lets the tabs run wider than the screen.
        tbBets.setupWithViewPager(vpBets);
        tbBets.setTabMode(TabLayout.MODE_SCROLLABLE);
    }
}
