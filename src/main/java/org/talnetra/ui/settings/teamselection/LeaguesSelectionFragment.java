/*
 * Lists leagues so the user can pick one and then open that league's team list. The view reuses
 * the league chooser layout, hides its save button and replaces its title, and the adapter draws
 * its data from the leagues presenter. Every row receives the one click listener created in
 * onViewCreated. openLeagueTeams chooses the navigation route from the hosting activity.
 */
package org.talnetra.ui.settings.teamselection;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import org.talnetra.ui.league.LeagueFlexItem;
import org.talnetra.ui.login.LoginActivity;
import org.talnetra.ui.main.MainActivity;
import org.talnetra.ui.util.ImageLoader;
import org.talnetra.ui.util.flex.FlexStateAdapter;
import org.talnetra.ui.util.presenter.PresenterHandlingDelegate;
import org.talnetra.ui.util.presenter.PresenterOwner;
import org.talnetra.ui.util.presenter.SinglePresenterHandlingDelegate;

public class LeaguesSelectionFragment extends FlexListBaseFragment<League> implements LeaguesContract.View, PresenterOwner {
    public static final String TAG = LeaguesSelectionFragment.class.getSimpleName();

    @BindView(R.id.rv_league_page) RecyclerView recyclerView;
    @Inject LeaguesPresenter presenter;
    @Inject ImageLoader imageLoader;

    @BindView(R.id.save_btn) TextView save;
    @BindView(R.id.tv_title) TextView title;

    /**
     * Created in onViewCreated and shared by all rows that convertToFlex builds.
     */
    private LeagueFlexItem.OnLeagueClickListener itemClickListener;

    public static LeaguesSelectionFragment newInstance() {
        return new LeaguesSelectionFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.league_choose_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The shared layout has a save button that this screen does not use.
        save.setVisibility(View.GONE);
        title.setText(R.string.select_league);

        setAdapter(new FlexStateAdapter(presenter));
        recyclerView.setAdapter(adapter);

        // convertToFlex reads this field whenever it builds rows.
        itemClickListener = LeagueClickListener.create(this);
    }

    @Override public void injectDependencies() {
        App.getDependencies(getContext()).inject(this);
    }

    @Override public PresenterHandlingDelegate createPresenterDelegate() {
        return new SinglePresenterHandlingDelegate(this, presenter);
    }

    @Override
    protected List<IFlexible> convertToFlex(List<League> items) {
        // One row per league, in input order; an empty list yields no rows.
        List<IFlexible> flexItems = new LinkedList<>();
        for (League item : items) {
            flexItems.add(new LeagueFlexItem(item, imageLoader, itemClickListener));
        }
        return flexItems;
    }

    /**
     * In LoginActivity the teams fragment is added to the login container with a fade and a back
     * stack entry, which the teams fragment's back arrow pops. In MainActivity the activity's own
     * stacked fragment change is used. Any other host does nothing.
     */
    void openLeagueTeams(League league) {
        if (getActivity() instanceof LoginActivity)
            getActivity().getSupportFragmentManager().beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    .add(R.id.login_container, LeagueTeamsFragment.newInstance(league.getId(), league.getName()),
                            LeagueTeamsFragment.TAG)
                    .addToBackStack(null)
                    .commit();
        else if (getActivity() instanceof MainActivity)
            ((MainActivity) getActivity()).changeFragmentWithStack(LeagueTeamsFragment.newInstance(league.getId(), league.getName()),
                    LeagueTeamsFragment.TAG);
    }
}
