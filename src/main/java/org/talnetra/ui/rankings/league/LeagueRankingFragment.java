/*
 * Shows one league's team table in a RecyclerView with light dividers. newInstance puts the league
 * id into the arguments, onCreate restores it with Dart and hands it to the injected presenter's
 * init, and onViewCreated attaches a FlexStateAdapter built on that presenter. LeagueTeamStats
 * lists given to convertToFlex become LeagueRankingFlexItem rows in the same order. The presenter
 * must already be injected when onCreate calls init.
 */
package org.talnetra.ui.rankings.league;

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

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import org.talnetra.App;
import org.talnetra.R;
import org.talnetra.model.domain.entity.LeagueTeamStats;
import org.talnetra.presenter.rankings.LeagueRankingContract;
import org.talnetra.presenter.rankings.LeagueRankingPresenter;
import org.talnetra.ui.FlexListBaseFragment;
import org.talnetra.ui.util.ImageLoader;
import org.talnetra.ui.util.flex.FlexStateAdapter;
import org.talnetra.ui.util.presenter.PresenterHandlingDelegate;
import org.talnetra.ui.util.presenter.PresenterOwner;
import org.talnetra.ui.util.presenter.SinglePresenterHandlingDelegate;

public class LeagueRankingFragment extends FlexListBaseFragment<LeagueTeamStats> implements LeagueRankingContract.View,
        PresenterOwner {

    public static final String TAG = LeagueRankingFragment.class.getSimpleName();
    /**
     * This is the same key string the extra injector looks up; changing one without the other
     * makes onCreate throw.
     */
    private static final String ARG_LEAGUE_ID = "arg_league_id";

    @InjectExtra(ARG_LEAGUE_ID)
    long leagueId;

    @Inject LeagueRankingPresenter presenter;
    @Inject ImageLoader imageLoader;
    @BindView(R.id.rv_league_ranking) RecyclerView recyclerView;

    public static LeagueRankingFragment newInstance(final long leagueId) {
        Bundle bundle = new Bundle();
        bundle.putLong(ARG_LEAGUE_ID, leagueId);
        LeagueRankingFragment f = new LeagueRankingFragment();
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before presenter.init, so that leagueId holds the argument instead of its
        // default of 0.
        Dart.inject(this, getArguments());
        presenter.init(leagueId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.rankings_league_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is rebuilt on every view creation but always wraps the same presenter
        // instance held by the fragment.
        setAdapter(new FlexStateAdapter(presenter));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(getContext())
                        .colorResId(R.color.colorDividerLight)
                        .build());
    }

    @Override public void injectDependencies() {
        App.getDependencies(getContext()).inject(this);
    }

    @Override public PresenterHandlingDelegate createPresenterDelegate() {
        // The delegate receives this fragment as the view together with its single presenter.
        return new SinglePresenterHandlingDelegate(this, presenter);
    }

    @Override
    protected List<IFlexible> convertToFlex(List<LeagueTeamStats> items) {
        List<IFlexible> convertedItems = new LinkedList<>();
        for (LeagueTeamStats teamStats : items) {
            // Every row shares the fragment's one ImageLoader, so crest loading in all holders
            // goes through the same instance.
            convertedItems.add(new LeagueRankingFlexItem(teamStats, imageLoader));
        }
        return convertedItems;
    }
}
