/*
 * Shows one team's players in a horizontally scrolling card list and passes vote and points
 * actions from the adapter to MatchPlayersPresenter. newInstance packs the arguments, onCreate
 * unpacks them with Dart and starts the presenter, and onViewCreated sets up the scroll view and
 * adapter callbacks. The presenter answers through showTeamPlayers to fill the list and
 * updateRatedPlayer to refresh one card. Each action carries the adapter position so the reply can
 * update the right card.
 */
package org.talnetra.ui.match;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.f2prateek.dart.Dart;
import com.f2prateek.dart.InjectExtra;
import com.f2prateek.dart.Optional;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import java.util.List;

import javax.inject.Inject;

import org.talnetra.App;
import org.talnetra.R;
import org.talnetra.model.domain.entity.Match;
import org.talnetra.model.domain.entity.Player;
import org.talnetra.model.domain.entity.Rate;
import org.talnetra.model.domain.entity.Team;
import org.talnetra.presenter.match.MatchPlayersContract;
import org.talnetra.presenter.match.MatchPlayersPresenter;
import org.talnetra.ui.BaseFragment;
import org.talnetra.ui.util.presenter.PresenterHandlingDelegate;
import org.talnetra.ui.util.presenter.PresenterOwner;
import org.talnetra.ui.util.presenter.SinglePresenterHandlingDelegate;
import org.parceler.Parcels;

import timber.log.Timber;

public class PlayersCardsFragment extends BaseFragment implements MatchPlayersContract.View, PresenterOwner {

    public static final String TAG = PlayersCardsFragment.class.getSimpleName();

    @InjectExtra("match")
    Match match;
    @InjectExtra("showHomeTeam")
    Boolean showHomeTeam;
    @InjectExtra("selectedPlayer")
    @Optional
    Player selectedPlayer;

    @BindView(R.id.dsv_match_players)
    DiscreteScrollView dsvPlayers;
    @BindView(R.id.no_players_info)
    TextView noPlayersInfo;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @Inject
    MatchPlayersPresenter presenter;

    @Inject
    MatchPlayersCardsAdapter adapter;

    public PlayersCardsFragment() {
    }

    /**
     * These keys must match the InjectExtra keys, because the extra injector reads them back by
     * the same strings.
     */
    public static PlayersCardsFragment newInstance(Match match, Player selectedPlayer, boolean showHomeTeam) {
        PlayersCardsFragment fragment = new PlayersCardsFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("match", Parcels.wrap(match));
        arguments.putBoolean("showHomeTeam", showHomeTeam);
        arguments.putParcelable("selectedPlayer", Parcels.wrap(selectedPlayer));
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede presenter.init, which reads the injected fields; a missing match or
        // showHomeTeam throws here.
        Dart.inject(this, getArguments());
        presenter.init(match, showHomeTeam, selectedPlayer);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.match_players_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The spinner stays visible until showTeamPlayers first arrives.
        progressBar.setVisibility(View.VISIBLE);

        // Keeps one card laid out on each side; cards scale between 0.9 and 1.05 by distance from
        // the centre.
        dsvPlayers.setOffscreenItems(1);
        dsvPlayers.setItemTransformer(new ScaleTransformer.Builder()
                .setMaxScale(1.05f)
                .setMinScale(0.9f)
                .build());
        dsvPlayers.setAdapter(adapter);

        // The adapter reports the card's position with each action, which these methods pass on to
        // the presenter.
        adapter.setOnVoteClickedListener(this::voteOnPlayer);
        adapter.setOnAssignPointsClickedListener(this::assignPointsToPlayer);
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
    public void showTeamPlayers(List<Player> players, Team team, List<Rate> rates, Long userTeamId) {
        progressBar.setVisibility(View.GONE);
        // Stays true unless the user's team plays in this match and the shown team is not theirs;
        // e.g. userTeamId 4 with home 4 and shown team 8 gives false.
        boolean canVoteOnTeam = true;
        if (players.size() == 0) {
            noPlayersInfo.setVisibility(View.VISIBLE);
            // An empty list shows the info text, and voting is passed as false.
            adapter.setData(players, team, rates, false);
        } else {
            noPlayersInfo.setVisibility(View.GONE);
            // A user whose team plays in this match may only vote on their own team
            if (userTeamId != null) {
                if (match.getHomeTeam().getId().equals(userTeamId)
                        || match.getAwayTeam().getId().equals(userTeamId)) {
                    if (!team.getId().equals(userTeamId)) {
                        canVoteOnTeam = false;
                    }
                }
            }
            adapter.setData(players, team, rates, canVoteOnTeam);
        }
    }

    public void voteOnPlayer(long playerId, int rate, int adapterPosition) {
        // The adapter position goes with the request so the presenter can hand it back to
        // updateRatedPlayer.
        presenter.voteOnPlayer(playerId, rate, adapterPosition);
    }

    public void assignPointsToPlayer(long playerId, int points, int adapterPosition) {
        presenter.assignPointsToPlayer(playerId, points, adapterPosition);
        Timber.d("assing points: playerId: %d, points: %d", playerId, points);
    }

    @Override
    public void updateRatedPlayer(Rate rate, int adapterPosition) {
        // Refreshes only the card at the given position with the new rate.
        adapter.updateRatedPlayer(rate, adapterPosition);
    }

    @Override
    public void showMessage(int message) {
    }
}
