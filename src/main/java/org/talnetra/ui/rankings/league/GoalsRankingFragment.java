/*
 * Shows one league's goal scorers as a RecyclerView list with light dividers. newInstance stores
 * the league id in the arguments, onCreate reads it back through Dart and passes it to the
 * injected presenter's init, and onViewCreated attaches a FlexStateAdapter built on that
 * presenter. Player stats given to convertToFlex become GoalsRankingFlexItem rows. The presenter
 * must already be set when onCreate reaches presenter.init.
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
import org.talnetra.model.domain.entity.LeaguePlayerStats;
import org.talnetra.presenter.rankings.LeagueGoalsRankingContract;
import org.talnetra.presenter.rankings.LeagueGoalsRankingPresenter;
import org.talnetra.ui.FlexListBaseFragment;
import org.talnetra.ui.rankings.goals.GoalsRankingFlexItem;
import org.talnetra.ui.util.ImageLoader;
import org.talnetra.ui.util.flex.FlexStateAdapter;
import org.talnetra.ui.util.presenter.PresenterHandlingDelegate;
import org.talnetra.ui.util.presenter.PresenterOwner;
import org.talnetra.ui.util.presenter.SinglePresenterHandlingDelegate;

public class GoalsRankingFragment extends FlexListBaseFragment<LeaguePlayerStats> implements LeagueGoalsRankingContract.View,
        PresenterOwner {

    public static final String TAG = GoalsRankingFragment.class.getSimpleName();
    /**
     * This key must match the one the extra injector reads, because newInstance writes it and
     * Dart.inject reads it back.
     */
    private static final String ARG_LEAGUE_ID = "arg_league_id";

    @InjectExtra(ARG_LEAGUE_ID)
    long leagueId;

    @Inject LeagueGoalsRankingPresenter presenter;
    @Inject ImageLoader imageLoader;
    @BindView(R.id.rv_goals_ranking) RecyclerView recyclerView;

    public static GoalsRankingFragment newInstance(final long leagueId) {
        Bundle bundle = new Bundle();
        bundle.putLong(ARG_LEAGUE_ID, leagueId);
        GoalsRankingFragment f = new GoalsRankingFragment();
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dart.inject fills leagueId from the arguments before init uses it; arguments that lack
        // the key make the injector throw.
        Dart.inject(this, getArguments());
        presenter.init(leagueId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.rankings_goals_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new FlexStateAdapter is built on the presenter each time the view is created, and the
        // list is then given that adapter.
        setAdapter(new FlexStateAdapter(presenter));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(getContext())
                        .colorResId(R.color.colorDividerLight)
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
    protected List<IFlexible> convertToFlex(List<LeaguePlayerStats> items) {
        List<IFlexible> convertedItems = new LinkedList<>();
        // Each stats entry becomes one row in input order, each row sharing the fragment's
        // ImageLoader; an empty list gives an empty list of rows.
        for (LeaguePlayerStats playerStats : items) {
            convertedItems.add(new GoalsRankingFlexItem(playerStats, imageLoader));
        }
        return convertedItems;
    }
}
