/*
 * Shows one league's rankings as swipeable tabs. The league travels as a Parceler-wrapped argument
 * set in newInstance, and Dart reads it back in onCreate, so the fragment must be created through
 * newInstance. Later lifecycle steps use the league for the toolbar title and for choosing the
 * pages. onViewCreated binds the views, passes the league id to RankingsPagerAdapter and links the
 * tab strip to the pager.
 */
package org.talnetra.ui.rankings;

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

import org.talnetra.R;
import org.talnetra.model.domain.entity.League;
import org.parceler.Parcels;

public class RankingsFragment extends Fragment {

    public static final String TAG = RankingsFragment.class.getSimpleName();

    @InjectExtra("arg_league")
    League league;
    @BindView(R.id.tl_rankings)
    TabLayout tabsRankings;
    @BindView(R.id.vp_rankings)
    ViewPager pagerRankings;

    RankingsPagerAdapter pagerAdapter;

    public static RankingsFragment newInstance(League league) {
        Bundle args = new Bundle();
        args.putParcelable("arg_league", Parcels.wrap(league));
        RankingsFragment fragment = new RankingsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs in onCreate so that league is set before onCreateView reads its name;
        // without the arguments, Dart throws.
        Dart.inject(this, getArguments());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //update the title of the toolbar for the current league
        String leagueName = league.getName();
        // The title is the text after the first space, so "A1 Liga Norte" gives "Liga Norte". A
        // name with no space is the title whole.
        String[] nameParts = leagueName.split(" ", 2);
        getActivity().setTitle(nameParts[nameParts.length - 1]);
        return inflater.inflate(R.layout.rankings_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // The child fragment manager keeps the page fragments owned by this fragment rather than
        // by the activity.
        pagerAdapter = new RankingsPagerAdapter(getChildFragmentManager(), getContext(), league.getId());
        pagerRankings.setAdapter(pagerAdapter);
        // This must come after setAdapter, because the tab strip takes its tab count and titles
        // from the pager's adapter.
        tabsRankings.setupWithViewPager(pagerRankings);
    }
}
