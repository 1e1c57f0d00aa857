/*
 * Shows a match's lineups: two formation grids, two reserve lists, the trainers, the referee and a
 * pre-match result vote. onCreate reads the match from the arguments and passes it to the
 * presenter. onViewCreated creates the adapters and layout managers, and the presenter's show
 * callbacks later fill them, so those callbacks need the views to exist. Each formation grid sizes
 * its tiles with a span count that every line's size divides. Tapping a tile sends the player id
 * to the presenter, which answers through showPlayersCards to open the player card screen.
 */
package org.talnetra.ui.match.formation;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.f2prateek.dart.Dart;
import com.f2prateek.dart.InjectExtra;

import es.dmoral.toasty.Toasty;

import java.util.List;

import javax.inject.Inject;

import org.talnetra.App;
import org.talnetra.R;
import org.talnetra.model.domain.entity.Bet;
import org.talnetra.model.domain.entity.Match;
import org.talnetra.model.domain.entity.Player;
import org.talnetra.model.domain.entity.Rate;
import org.talnetra.presenter.match.MatchFormationContract;
import org.talnetra.presenter.match.MatchFormationPresenter;
import org.talnetra.ui.BaseFragment;
import org.talnetra.ui.match.PlayerCardActivity;
import org.talnetra.ui.util.ImageLoader;
import org.talnetra.ui.util.TimeUtils;
import org.talnetra.ui.util.presenter.PresenterHandlingDelegate;
import org.talnetra.ui.util.presenter.PresenterOwner;
import org.talnetra.ui.util.presenter.SinglePresenterHandlingDelegate;
import org.parceler.Parcels;
import org.threeten.bp.temporal.ChronoUnit;

public class MatchFormationFragment extends BaseFragment implements MatchFormationContract.View, PresenterOwner {

    public static final String TAG = MatchFormationFragment.class.getSimpleName();
    /**
     * Set by Dart.inject in onCreate from the "match" argument written by newInstance; it is
     * required, so a fragment built without newInstance fails there.
     */
    @InjectExtra("match")
    Match match;

    @Inject
    ImageLoader imageLoader;
    @Inject
    TimeUtils timeUtils;

    @BindView(R.id.home_reserve_team_crest)
    ImageView homeReserveCrest;
    @BindView(R.id.away_reserve_team_crest)
    ImageView awayReserveCrest;
    @BindView(R.id.away_trener_team_crest)
    ImageView awayTrainerCrest;
    @BindView(R.id.home_trener_team_crest)
    ImageView homeTrainerCrest;

    @BindView(R.id.home_field_team_name)
    TextView homeTeamName;
    @BindView(R.id.away_field_team_name)
    TextView awayTeamName;

    @BindView(R.id.home_field_team_crest)
    ImageView homeFieldCrest;
    @BindView(R.id.away_field_team_crest)
    ImageView awayFieldCrest;

    @BindView(R.id.home_formation)
    RecyclerView homeFormationRv;
    @BindView(R.id.away_formation)
    RecyclerView awayFormationRv;

    @BindView(R.id.home_reserve_players)
    RecyclerView homeReservePlayers;
    @BindView(R.id.away_reserve_players)
    RecyclerView awayReservePlayers;
    @BindView(R.id.referee)
    PlayerItemView referee;
    @BindView(R.id.referee_header)
    TextView refereeHeader;
    @BindView(R.id.home_trainer)
    PlayerItemView homeTrainer;
    @BindView(R.id.away_trainer)
    PlayerItemView awayTrainer;

    @BindView(R.id.vote_fragment)
    ConstraintLayout voteFragment;
    @BindView(R.id.vote_team_1)
    Button voteHomeTeam;
    @BindView(R.id.vote_team_x)
    Button voteRemis;
    @BindView(R.id.vote_team_2)
    Button voteAwayTeam;

    @Inject
    MatchFormationPresenter presenter;
    private ReserveAdapter homeReserveAdapter;
    private ReserveAdapter awayReserveAdapter;
    private FormationAdapter homeAdapter;
    private FormationAdapter awayAdapter;
    private FormationCallback selectionListener;

    /**
     * Wraps the match with Parceler under the key the extra injector reads, so onCreate can
     * restore it, including after the fragment is recreated.
     */
    public static MatchFormationFragment newInstance(Match match) {
        MatchFormationFragment matchContentFragment = new MatchFormationFragment();
        Bundle args = new Bundle();
        args.putParcelable("match", Parcels.wrap(match));
        matchContentFragment.setArguments(args);
        return matchContentFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before presenter.init, which receives the injected match; it also relies
        // on presenter already being injected at this point.
        Dart.inject(this, getArguments());
        presenter.init(match);
        // Created once here and passed to both formation adapters in onViewCreated, so taps on
        // either side go through onPlayerIdSelected.
        selectionListener = this::onPlayerIdSelected;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.match_formation_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The bound view fields are used right after super returns, so they must be bound by then.
        super.onViewCreated(view, savedInstanceState);


        homeTeamName.setText(match.getHomeTeam().getName());
        awayTeamName.setText(match.getAwayTeam().getName());


        imageLoader.load(getContext(), match.getHomeTeam().getPhoto(), homeFieldCrest, R.drawable.ic_default_crest);
        imageLoader.load(getContext(), match.getAwayTeam().getPhoto(), awayFieldCrest, R.drawable.ic_default_crest);
        // The team photo is used for the field, reserve and trainer crests alike, and each falls
        // back to the default crest.
        imageLoader.load(getContext(), match.getHomeTeam().getPhoto(), homeReserveCrest, R.drawable.ic_default_crest);
        imageLoader.load(getContext(), match.getAwayTeam().getPhoto(), awayReserveCrest, R.drawable.ic_default_crest);
        imageLoader.load(getContext(), match.getHomeTeam().getPhoto(), homeTrainerCrest, R.drawable.ic_default_crest);
        imageLoader.load(getContext(), match.getAwayTeam().getPhoto(), awayTrainerCrest, R.drawable.ic_default_crest);
        homeAdapter = new FormationAdapter(imageLoader, selectionListener);
        awayAdapter = new FormationAdapter(imageLoader, selectionListener);
        // The single span is replaced later by showHomePlayingPlayers and showAwayPlayingPlayers,
        // which cast the manager back to GridLayoutManager, so it must stay a grid.
        homeFormationRv.setLayoutManager(new GridLayoutManager(getContext(), 1));
        awayFormationRv.setLayoutManager(new GridLayoutManager(getContext(), 1));
        homeFormationRv.setHasFixedSize(true);
        awayFormationRv.setHasFixedSize(true);
        homeFormationRv.setAdapter(homeAdapter);
        awayFormationRv.setAdapter(awayAdapter);
        homeFormationRv.setNestedScrollingEnabled(false);
        awayFormationRv.setNestedScrollingEnabled(false);
        homeFormationRv.setItemViewCacheSize(11);
        homeFormationRv.setDrawingCacheEnabled(true);
        awayFormationRv.setItemViewCacheSize(11);
        awayFormationRv.setDrawingCacheEnabled(true);

        homeReserveAdapter = new ReserveAdapter(imageLoader);
        awayReserveAdapter = new ReserveAdapter(imageLoader);
        homeReservePlayers.setLayoutManager(new LinearLayoutManager(getContext()));
        awayReservePlayers.setLayoutManager(new LinearLayoutManager(getContext()));
        homeReservePlayers.setNestedScrollingEnabled(false);
        awayReservePlayers.setNestedScrollingEnabled(false);
        homeReservePlayers.setAdapter(homeReserveAdapter);
        awayReservePlayers.setAdapter(awayReserveAdapter);
        // The referee row and header keep the layout's own visibility when the match has no
        // referee; they are only made visible here.
        if (match.getReferee() != null) {
            referee.setPlayerName(match.getReferee());
            refereeHeader.setVisibility(View.VISIBLE);
            referee.setVisibility(View.VISIBLE);
        }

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
    public void showAwayReservePlayers(List<Player> reservePlayers) {
        // Called by the presenter; the adapter must already have been created in onViewCreated.
        awayReserveAdapter.setData(reservePlayers);
    }

    @Override
    public void showAwayPlayingPlayers(final List<Player> awayAttackPlayers, final List<Player> awayHelpPlayers, final List<Player> awayDefendPlayers, Player awayGoalKeeper) {
        // Span count divisible by every line's size, so each line fills the full width
        final int spanCount = awayAttackPlayers.size() * awayHelpPlayers.size() * awayDefendPlayers.size();
        // Each of the three lists must be non-empty, because its size divides spanCount.
        GridLayoutManager layoutManager = (GridLayoutManager) awayFormationRv.getLayoutManager();
        layoutManager.setSpanCount(spanCount);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Example with 2 forwards, 4 midfielders and 4 defenders: span 32; positions 0-1
                // take 16 each, 2-5 take 8, 6-9 take 8, and the keeper at 10 takes all 32.
                return position < awayAttackPlayers.size() ? spanCount / awayAttackPlayers.size() :
                        position < awayAttackPlayers.size() + awayHelpPlayers.size() ? spanCount / awayHelpPlayers.size() :
                                ((position < (awayHelpPlayers.size() + awayAttackPlayers.size() + awayDefendPlayers.size())) ?
                                        spanCount / awayDefendPlayers.size() : spanCount);
            }
        });
        awayFormationRv.setLayoutManager(layoutManager);
        // setAwayData stores forwards, midfielders, defenders and then the keeper, matching the
        // ranges in the lookup above.
        awayAdapter.setAwayData(awayAttackPlayers, awayHelpPlayers, awayDefendPlayers, awayGoalKeeper);
    }

    @Override
    public void showAwayTrainer(Player player) {
        awayTrainer.setPlayer(player, imageLoader);
        awayTrainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showHomeTrainer(Player player) {
        homeTrainer.setPlayer(player, imageLoader);
        homeTrainer.setVisibility(View.VISIBLE);

    }


    @Override
    public void showHomeReservePlayers(List<Player> reservePlayers) {
        homeReserveAdapter.setData(reservePlayers);
    }

    @Override
    public void showHomePlayingPlayers(Player homeGoalKeeper, final List<Player> homeDefendPlayers, final List<Player> homeHelpPlayers, final List<Player> homeAttackPlayers) {
        // Span count divisible by every line's size, so each line fills the full width
        final int spanCount = homeAttackPlayers.size() * homeHelpPlayers.size() * homeDefendPlayers.size();
        GridLayoutManager layoutManager = (GridLayoutManager) homeFormationRv.getLayoutManager();
        layoutManager.setSpanCount(spanCount);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Example with 4 defenders, 4 midfielders and 2 forwards: span 32; the keeper at 0
                // takes 32, positions 1-4 take 8, 5-8 take 8, and 9-10 take 16.
                return position == 0 ? spanCount :
                        position <= homeDefendPlayers.size() ? spanCount / homeDefendPlayers.size() :
                                (position > homeDefendPlayers.size() && position < (homeDefendPlayers.size() + 1 + homeHelpPlayers.size())) ?
                                        spanCount / homeHelpPlayers.size() : spanCount / homeAttackPlayers.size();
            }
        });
        homeFormationRv.setLayoutManager(layoutManager);
        // The arguments are reordered to setHomeData's forwards-first signature; it still stores
        // the keeper first, as the lookup expects.
        homeAdapter.setHomeData(homeAttackPlayers, homeHelpPlayers, homeDefendPlayers, homeGoalKeeper);
    }

    @Override
    public void showBet(Bet bet) {
        // The vote panel is shown only until 15 minutes after kick-off; later calls leave its
        // visibility unchanged.
        if (timeUtils.getCurrentDateTime().isBefore(match.getStartsAt().plus(15, ChronoUnit.MINUTES)))
            voteFragment.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideBet() {
        voteFragment.setVisibility(View.GONE);
    }

    /**
     * The three vote buttons forward to the presenter's home win, away win and draw actions.
     */
    @OnClick(R.id.vote_team_1)
    public void voteOnHome() {
        presenter.voteOnHomeTeam();
    }

    @OnClick(R.id.vote_team_2)
    public void voteOnAway() {
        presenter.voteOnAwayTeam();
    }

    @OnClick(R.id.vote_team_x)
    public void voteOnDraw() {
        presenter.voteOnDraw();
    }


    /**
     * Parses the id string the formation tiles keep in their tag; a non-numeric string makes
     * Long.valueOf throw NumberFormatException.
     */
    final void onPlayerIdSelected(String id) {
        long playerId = Long.valueOf(id);
        presenter.playerSelected(playerId);
    }

    @Override
    public void showPlayersCards(Match match, Player selectedPlayer, Rate rate, boolean canVoteOnSelectedTeam) {

        // The match, rate and selected player are wrapped with Parceler for the intent, and
        // canVoteOnTeam travels as a plain boolean.
        Intent intent = new Intent(getContext(), PlayerCardActivity.class);
        intent.putExtra("match", Parcels.wrap(match));
        intent.putExtra("rate", Parcels.wrap(rate));
        intent.putExtra("selectedPlayer", Parcels.wrap(selectedPlayer));
        intent.putExtra("canVoteOnTeam", canVoteOnSelectedTeam);
        startActivity(intent);
    }

    @Override
    public void showRates(List<Rate> rates) {
        // Both sides get the same list; each adapter looks rates up by its own players' ids, so
        // rates for the other side go unused.
        homeAdapter.setMyRates(rates);
        awayAdapter.setMyRates(rates);
    }

    @Override
    public void showToast(int messageId) {
        // messageId is a string resource id, resolved through the context before it is shown.
        Toasty.info(getContext(), getContext().getString(messageId)).show();
    }
}
