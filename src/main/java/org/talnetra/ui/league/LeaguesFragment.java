/*
 * Base screen for a league list in which a tap hands the League to a subclass. It inflates
 * league_selection, installs a FlexStateAdapter built on the injected presenter, and turns each
 * League into a LeagueFlexItem. All items share one listener that forwards to the abstract
 * handleClick. Subclasses decide what a tap does, while list loading and display go through
 * FlexListBaseFragment and the presenter.
 */
package org.talnetra.ui.league;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import eu.davidea.flexibleadapter.items.IFlexible;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import org.talnetra.App;
import org.talnetra.R;
import org.talnetra.model.domain.entity.League;
import org.talnetra.presenter.league.LeaguesContract;
import org.talnetra.presenter.league.LeaguesPresenter;
import org.talnetra.ui.FlexListBaseFragment;
import org.talnetra.ui.util.ImageLoader;
import org.talnetra.ui.util.flex.FlexStateAdapter;
import org.talnetra.ui.util.presenter.PresenterHandlingDelegate;
import org.talnetra.ui.util.presenter.PresenterOwner;
import org.talnetra.ui.util.presenter.SinglePresenterHandlingDelegate;

public abstract class LeaguesFragment extends FlexListBaseFragment<League> implements LeaguesContract.View, PresenterOwner {

    public static final String TAG = LeaguesFragment.class.getSimpleName();
    @BindView(R.id.rv_league_page)
    RecyclerView recyclerView;

    @Inject
    LeaguesPresenter presenter;
    private LeagueFlexItem.OnLeagueClickListener leagueClickListener;

    @Inject
    public ImageLoader imageLoader;

    public LeaguesFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.league_selection, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is built from presenter, so injection must have run by this point.
        setAdapter(new FlexStateAdapter(presenter));
        recyclerView.setAdapter(adapter);
        // convertToFlex hands this listener to every item, so it has to exist before any leagues
        // are converted.
        leagueClickListener = LeaguesFragmentLeagueClickListener.create(this);
    }

    public abstract void handleClick(League league);

    @Override
    public void injectDependencies() {
        App.getDependencies(getContext()).inject(this);
    }

    @Override
    public PresenterHandlingDelegate createPresenterDelegate() {
        return new SinglePresenterHandlingDelegate(this, presenter);
    }

    @Override
    protected List<IFlexible> convertToFlex(List<League> items) {
        List<IFlexible> list = new LinkedList<>();
        for(League league : items) {
            // The argument's static type, OnLeagueClickListener, selects the plain-mode
            // LeagueFlexItem constructor, so these rows report the League rather than a position.
            list.add(new LeagueFlexItem(league, imageLoader, leagueClickListener));
        }
        return list;
    }
}
