/*
 * Shows the matches screen as a tab strip over a ViewPager. onCreate injects the UserManager and
 * reads the optional match argument. onCreateView inflates and binds the layout, then asks
 * UserManager for the current user. It builds the pager only when that user arrives, passing along
 * whether the user has a team. The optional match is handed on to the pager adapter.
 */
package org.talnetra.ui.matches;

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
import org.talnetra.model.domain.entity.Match;
import org.talnetra.model.domain.entity.User;
import org.talnetra.model.domain.manager.UserManager;
import org.parceler.Parcels;

import timber.log.Timber;

public class MatchesFragment extends Fragment {

    @BindView(R.id.vp_bets)
    ViewPager matchesViewPager;
    @BindView(R.id.tl_bets)
    TabLayout matchesTabLayout;

    @Inject
    UserManager userManager;

    private MatchesPagerAdapter pagerAdapter;

    @InjectExtra(value = "match")
    @Optional
    Match match;

    public static MatchesFragment newInstance() {
        return new MatchesFragment();
    }

    public static MatchesFragment newInstance(Match match) {
        MatchesFragment fragment = new MatchesFragment();
        Bundle args = new Bundle();
        // The key must match the @InjectExtra value, or onCreate leaves match null.
        args.putParcelable("match", Parcels.wrap(match));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run here, before onCreateView uses userManager.
        App.getDependencies(this.getContext()).inject(this);
        Dart.inject(this, getArguments());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        getActivity().setTitle(R.string.title_matches);

        View view = inflater.inflate(R.layout.bets_frag, container, false);
        view.setBackgroundResource(R.drawable.bg_events_2);
        ButterKnife.bind(this, view);

        // The pager has no adapter until the user is emitted. On error the failure is only logged,
        // so the tabs stay empty.
        userManager.getCurrentUser()
                .subscribe(
                        (User user) -> setupPager(user.getTeamId() != null),
                        e -> Timber.d(e, "Cannot get user")
                );

        return view;
    }

    final void setupPager(boolean isLinkedWithClub) {
        // The pages are nested fragments, so they use the child fragment manager.
        pagerAdapter = new MatchesPagerAdapter(this.getChildFragmentManager(), getContext(), match, isLinkedWithClub);
        // Keeps one page on each side of the current one alive.
        matchesViewPager.setOffscreenPageLimit(1);
        matchesViewPager.setAdapter(pagerAdapter);
        matchesTabLayout.setupWithViewPager(matchesViewPager);
    }
}
