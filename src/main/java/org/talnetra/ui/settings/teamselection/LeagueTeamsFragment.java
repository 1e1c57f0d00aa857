/*
 * Shows the teams of one league and lets the user pick one as their team. The league id and name
 * arrive as fragment arguments built by newInstance, are copied into fields in onCreate, and the
 * id is passed to the presenter. onViewCreated sets the title and attaches an adapter backed by
 * the presenter. Each team row calls assignTeam through a click listener, and the presenter
 * reports back through onSuccess, which navigates differently depending on the hosting activity.
 */
package org.talnetra.ui.settings.teamselection;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.f2prateek.dart.Dart;
import com.f2prateek.dart.InjectExtra;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import eu.davidea.flexibleadapter.items.IFlexible;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import org.talnetra.App;
import org.talnetra.R;
import org.talnetra.model.domain.entity.Team;
import org.talnetra.presenter.team.LeagueTeamsContract;
import org.talnetra.presenter.team.LeagueTeamsPresenter;
import org.talnetra.ui.FlexListBaseFragment;
import org.talnetra.ui.league.LeagueChooseFragment;
import org.talnetra.ui.login.LoginActivity;
import org.talnetra.ui.util.ImageLoader;
import org.talnetra.ui.util.flex.FlexStateAdapter;
import org.talnetra.ui.util.presenter.PresenterHandlingDelegate;
import org.talnetra.ui.util.presenter.PresenterOwner;
import org.talnetra.ui.util.presenter.SinglePresenterHandlingDelegate;

public class LeagueTeamsFragment extends FlexListBaseFragment<Team> implements LeagueTeamsContract.View, PresenterOwner {
    public static final String TAG = LeagueTeamsFragment.class.getSimpleName();

    @Inject LeagueTeamsPresenter presenter;
    @Inject ImageLoader imageLoader;
    @BindView(R.id.back_arrow) ImageView backArrow;
    @BindView(R.id.rv_teams) RecyclerView recyclerView;

    /**
     * Filled by Dart.inject in onCreate from the argument keys that newInstance writes, so the
     * keys in both places must match.
     */
    @InjectExtra("league_id") long leagueId;
    @InjectExtra("league_name") String leagueName;
    @BindView(R.id.tv_title) TextView toolbarTitle;

    /**
     * The argument keys must stay in step with the InjectExtra annotations, because the extra
     * injector throws when either key is missing.
     */
    public static LeagueTeamsFragment newInstance(long leagueId, String leagueName) {
        LeagueTeamsFragment fragment = new LeagueTeamsFragment();
        Bundle args = new Bundle();
        args.putLong("league_id", leagueId);
        args.putString("league_name", leagueName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before presenter.init; until it runs, leagueId still holds the default 0.
        Dart.inject(this, getArguments());

        presenter.init(leagueId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.teams_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The back arrow is shown only inside LoginActivity, and any other host hides it.
        if (!(getActivity() instanceof LoginActivity)) backArrow.setVisibility(View.GONE);
        toolbarTitle.setText(leagueName);

        // setAdapter must run first because the following lines use the adapter field. The empty
        // message appears when the presenter supplies no teams.
        setAdapter(new FlexStateAdapter(presenter));
        adapter.setEmptyMessage(getString(R.string.empty_league_teams));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .colorResId(R.color.colorDivider)
                .marginResId(R.dimen.divider_margin)
                .build());
    }

    @Override public void injectDependencies() {
        App.getDependencies(getContext()).inject(this);
    }

    @Override public PresenterHandlingDelegate createPresenterDelegate() {
        return new SinglePresenterHandlingDelegate(this, presenter);
    }

    @Override
    protected List<IFlexible> convertToFlex(List<Team> items) {
        // Each team becomes one row. The rows share one image loader, but every row gets a fresh
        // click listener bound to this fragment.
        List<IFlexible> flexItems = new LinkedList<>();
        for (Team item : items) {
            flexItems.add(new TeamFlexItem(item, imageLoader, LeagueTeamsClickListener.create(this)));
        }
        return flexItems;
    }

    @OnClick(R.id.back_arrow)
    void onBackClicked() {
        // Pops the top back stack entry, which matches the addToBackStack used when this fragment
        // is opened from the login flow.
        getFragmentManager().popBackStack();
    }

    /**
     * In LoginActivity the league chooser is added over the content view with a back stack entry,
     * so it can be popped. In any other host the whole activity is recreated instead.
     */
    @Override
    public void onSuccess() {
        if (getActivity() instanceof LoginActivity)
            getActivity().getSupportFragmentManager().beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    .add(android.R.id.content, LeagueChooseFragment.newInstance())
                    .addToBackStack(null)
                    .commit();
        else getActivity().recreate();
    }

    /**
     * Called from the team row click listener. It is package-private, so only classes in this
     * package can start an assignment.
     */
    final void assignTeam(Team team) {
        presenter.assignTeamToUser(team);
    }
}
