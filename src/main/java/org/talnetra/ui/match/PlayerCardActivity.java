/*
 * Shows one player's card for a match, with name, position initial, avatar, team crest, six vote
 * buttons, a points slider and a vote button. onCreate reads the match, rate, player and vote flag
 * from the intent extras, binds the card, then hands match and player to the presenter, whose view
 * callbacks showPlayer and updatePlayerRating rebind or restyle the card. Two flags drive the
 * controls: canVote says whether the user may act on this player's team at all, and canRate says
 * whether no rate for this player exists yet. Clicks reach the presenter only through the two
 * listener fields that onCreate sets.
 */
package org.talnetra.ui.match;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import de.hdodenhof.circleimageview.CircleImageView;

import javax.inject.Inject;

import org.talnetra.App;
import org.talnetra.R;
import org.talnetra.model.domain.entity.Match;
import org.talnetra.model.domain.entity.Player;
import org.talnetra.model.domain.entity.Rate;
import org.talnetra.model.domain.entity.Team;
import org.talnetra.presenter.match.MatchPlayerVoteContract;
import org.talnetra.presenter.match.MatchPlayerVotePresenter;
import org.talnetra.ui.BaseActivity;
import org.talnetra.ui.util.ImageLoader;
import org.talnetra.ui.util.presenter.PresenterHandlingDelegate;
import org.talnetra.ui.util.presenter.PresenterOwner;
import org.talnetra.ui.util.presenter.SinglePresenterHandlingDelegate;
import org.parceler.Parcels;

import timber.log.Timber;

public class PlayerCardActivity extends BaseActivity implements MatchPlayerVoteContract.View, PresenterOwner {

    /**
     * ARG_SHOW_HOME_TEAM's value differs from its constant name and is read into canVote, so
     * senders must use the constants rather than literal keys.
     */
    public static final String ARG_MATCH = "match";
    public static final String ARG_RATE = "rate";
    public static final String ARG_SHOW_HOME_TEAM = "canVoteOnTeam";
    public static final String ARG_SELECTED_PLAYER = "selectedPlayer";

    /**
     * True when isRatePending found no rate for the shown player; submitVote checks only this
     * flag, while setupVoteBtns also requires canVote.
     */
    private boolean canRate;

    @Inject
    MatchPlayerVotePresenter votePresenter;

    @Inject
    ImageLoader imageLoader;
    /**
     * Slider value sent by the vote button; initNavDrawer seeds it and the seek bar listener keeps
     * it in step with every progress change.
     */
    int points;

    @BindView(R.id.tv_match_player_name)
    TextView name;
    @BindView(R.id.tv_player_position)
    TextView shortPosition;

    @BindView(R.id.iv_player_avatar)
    CircleImageView avatar;
    @BindView(R.id.iv_team_crest)
    ImageView crest;
    @BindView(R.id.tv_team_page)
    TextView page;

    @BindView(R.id.tv_rate_label)
    TextView rateLabel;
    @BindView(R.id.label)
    TextView label;
    @BindView(R.id.to_change_btn)
    ImageView toChangeBtn;
    @BindView(R.id.wood_legs_btn)
    ImageView woodLegsBtn;
    @BindView(R.id.indestructible_btn)
    ImageView indestructibleBtn;
    @BindView(R.id.match_ball_btn)
    ImageView matchBallBtn;
    @BindView(R.id.warrior_btn)
    ImageView warriorBtn;
    @BindView(R.id.top_player_btn)
    ImageView topPlayerBtn;

    @BindView(R.id.vote_progress)
    SeekBar voteSeekBar;
    @BindView(R.id.vote_btn)
    Button voteButton;

    private Unbinder unbinder;

    private Player player;
    private Match match;
    private Rate rate;
    private boolean canVote;
    private OnVoteListener voteListener;
    private OnAssignPointsListener assignPointsListener;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.match_player_card_activity);
        unbinder = ButterKnife.bind(this);

        // Without extras nothing is bound and the presenter is never initialised, but the
        // listeners and the slider listener are still installed.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            match = Parcels.unwrap(extras.getParcelable(ARG_MATCH));
            rate = Parcels.unwrap(extras.getParcelable(ARG_RATE));
            player = Parcels.unwrap(extras.getParcelable(ARG_SELECTED_PLAYER));
            canVote = extras.getBoolean(ARG_SHOW_HOME_TEAM);

            // Binds the card before the presenter starts. canVote keeps the value sent in the
            // extras.
            bindPlayer(player, "", isRatePending(rate, player), canVote, rate);

            // Runs after the first bind so the card shows the extras' data before the presenter
            // delivers its own.
            votePresenter.init(match, player);
        }

        // Button clicks only ever reach the presenter through these lambdas, so they must be set
        // before any click reaches submitVote or assignPoints.
        setVoteListener((playerId, choice) -> votePresenter.voteOnPlayer(playerId, choice));
        setAssignPointsListener((playerId, points) -> votePresenter.assignPointsToPlayer(playerId, points));

        // Installed after bindPlayer, so the initial setProgress in initNavDrawer goes through no
        // listener; that method assigns points itself.
        setupSeekBarListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Called after super so the base class finishes first; the binding then nulls every bound
        // view field, so no view may be touched after this.
        unbinder.unbind();
    }

    @Override
    public PresenterHandlingDelegate createPresenterDelegate() {
        // Pairs this view with votePresenter for the PresenterOwner contract.
        return new SinglePresenterHandlingDelegate(this, votePresenter);
    }

    @Override
    public void injectDependencies() {
        // onCreate calls votePresenter and bindPlayer calls imageLoader, so these injected fields
        // must be filled before onCreate reaches them.
        App.getDependencies(this).inject(this);
    }

    @Override
    public void updatePlayerRating(Rate rate) {
        // canRate is recomputed from the new rate, and the buttons are restyled from it.
        this.rate = rate;
        // For example, a rate whose player id equals the shown player's id makes canRate false,
        // and setupVoteBtns then greys every vote button and highlights the chosen kind.
        this.canRate = isRatePending(rate, player);
        setupVoteBtns();
    }

    @Override
    public void showMessage(int message) {

    }

    /**
     * Example: userTeamId 7, home team 7, away team 9; showing team 9 gives canVote false, showing
     * team 7 gives true, and a userTeamId of 3 that plays in neither team gives true.
     */
    @Override
    public void showPlayer(Player player, Team team, Rate rate, Long userTeamId) {
        // A user whose team plays in this match may only vote on players of their own team
        if (userTeamId == null) {
            canVote = true;
        } else {
            // Needs match set, which only happens when onCreate found extras.
            if (match.getHomeTeam().getId().equals(userTeamId)
                    || match.getAwayTeam().getId().equals(userTeamId)) {
                // When the user's team plays but the shown team is the other one, voting is
                // not allowed.
                canVote = team.getId().equals(userTeamId);
            } else {
                canVote = true;
            }
        }

        // When team is null, an empty photo string goes to the crest loader with the default crest
        // drawable as fallback.
        bindPlayer(
                player,
                team != null ? team.getPhoto() : "",
                isRatePending(rate, player), canVote, rate
        );
    }

    /**
     * Stores all four state fields first, because the three setup calls read them: initNavDrawer
     * sets the slider and points, setupVoteBtns styles the six buttons from canVote and canRate,
     * and initDrawerListeners enables the slider and picks the rate label.
     */
    void bindPlayer(Player player, String photo, boolean canRate, boolean canVote, @Nullable Rate rate) {
        this.player = player;
        this.canRate = canRate;
        this.canVote = canVote;
        this.rate = rate;

        initNavDrawer();
        setupVoteBtns();
        initDrawerListeners();

        name.setText(player.getName());
        String position = "";
        if (player.getLineupDescription() != null) {
            // A non-null lineup description must be non-empty, since only its first character is
            // shown, e.g. "Goalkeeper" gives "G".
            position = player.getLineupDescription().substring(0,1);
        }
        shortPosition.setText(position);

        imageLoader.load(this, player.getAvatar(), avatar, R.drawable.default_avatar);
        imageLoader.load(this, photo, crest, R.drawable.ic_default_crest);

    }

    /**
     * True when there is no rate, or the rate belongs to a different player than the one shown.
     */
    private boolean isRatePending(Rate rate, Player player) {
        return rate == null || player.getId() != rate.getPlayer().getId();
    }

    private void initNavDrawer() {

        // A player who already gave points sees them on the slider.
        if (player.getMyPoints() != null) {
            points = player.getMyPoints();
            voteSeekBar.setProgress(points);
        } else {
            // With no earlier points the slider defaults to 5, and points is read back from the
            // slider so it holds the value the slider actually accepted.
            voteSeekBar.setProgress(5);
            points = voteSeekBar.getProgress();
        }
    }

    private void initDrawerListeners() {

        // The click listener is always attached, but the button is enabled only when voting is
        // allowed and the player has no points from this user yet.
        voteButton.setOnClickListener(view -> assignPoints(points));
        if (canVote && player.getMyPoints() == null) {
            voteSeekBar.setEnabled(true);
            voteButton.setEnabled(true);
        } else {
            voteSeekBar.setEnabled(false);
            voteButton.setEnabled(false);
        }

        // The label switches from the prompt to the user's earlier rating once points exist.
        if (player.getMyPoints() == null) {
            rateLabel.setText(getResources().getString(R.string.rate_player));
        } else {
            rateLabel.setText(getResources().getString(R.string.your_rate));
        }


    }

    /**
     * All six buttons are enabled and unfiltered only when both canVote and canRate are true;
     * otherwise every button is disabled and tinted grey.
     */
    public void setupVoteBtns() {
        int grey = getResources().getColor(R.color.md_grey_800);

        if (canVote && canRate) {

            toChangeBtn.setEnabled(true);
            toChangeBtn.clearColorFilter();
            woodLegsBtn.setEnabled(true);
            woodLegsBtn.clearColorFilter();
            indestructibleBtn.setEnabled(true);
            indestructibleBtn.clearColorFilter();
            matchBallBtn.setEnabled(true);
            matchBallBtn.clearColorFilter();
            warriorBtn.setEnabled(true);
            warriorBtn.clearColorFilter();
            topPlayerBtn.setEnabled(true);
            topPlayerBtn.clearColorFilter();
        } else {

            toChangeBtn.setEnabled(false);
            toChangeBtn.setColorFilter(grey);
            woodLegsBtn.setEnabled(false);
            woodLegsBtn.setColorFilter(grey);
            indestructibleBtn.setEnabled(false);
            indestructibleBtn.setColorFilter(grey);
            matchBallBtn.setEnabled(false);
            matchBallBtn.setColorFilter(grey);
            warriorBtn.setEnabled(false);
            warriorBtn.setColorFilter(grey);
            topPlayerBtn.setEnabled(false);
            topPlayerBtn.setColorFilter(grey);

            // Runs after the grey tint, so the accent colour overrides grey on the button that
            // matches the existing rate.
            notifyVisibleFragmentFinishing();
        }
    }

    /**
     * The six handlers send fixed choices 0 to 5 to submitVote, in the same order as the labels
     * matched in notifyVisibleFragmentFinishing.
     */
    @OnClick(R.id.to_change_btn)
    public void toChangeClick(View view) {
        submitVote(0);
    }

    @OnClick(R.id.wood_legs_btn)
    public void woodLegsClick(View view) {
        submitVote(1);
    }

    @OnClick(R.id.indestructible_btn)
    public void indestructibleClick(View view) {
        submitVote(2);
    }

    @OnClick(R.id.match_ball_btn)
    public void matchBallClick(View view) {
        submitVote(3);
    }

    @OnClick(R.id.warrior_btn)
    public void warriorClick(View view) {
        submitVote(4);
    }

    @OnClick(R.id.top_player_btn)
    public void topPlayerClick(View view) {
        submitVote(5);
    }

    private void submitVote(int value) {
        // Only canRate is checked here; canVote is enforced only through the buttons' enabled
        // state set in setupVoteBtns.
        if (canRate) {
            voteListener.vote(player.getId(), value);
        } else Timber.d("Cannot vote");
    }

    /**
     * No flag is checked here; the vote button's enabled state from initDrawerListeners is what
     * limits calls.
     */
    final void assignPoints(int points) {
        assignPointsListener.assignPoints(player.getId(), points);
    }

    private void notifyVisibleFragmentFinishing() {

        // With no rate nothing is highlighted; otherwise the kind is compared case-insensitively
        // with six fixed labels, one per button in choice order 0 to 5, and a kind matching none
        // of them highlights no button.
        if (rate != null) {
            label.setText(getResources().getString(R.string.selected_label));

            int colorPrimaryAccent = getResources().getColor(R.color.colorAccent);

            // The rate's kind must be non-null, since equalsIgnoreCase is called on it.
            String kind = rate.getKind();

            if (kind.equalsIgnoreCase("Do zmiany")) {
                toChangeBtn.setColorFilter(colorPrimaryAccent);
            } else if (kind.equalsIgnoreCase("Drewno")) {
                woodLegsBtn.setColorFilter(colorPrimaryAccent);
            } else if (kind.equalsIgnoreCase("Niezniszczalny")) {
                indestructibleBtn.setColorFilter(colorPrimaryAccent);
            } else if (kind.equalsIgnoreCase("Akcja meczu")) {
                matchBallBtn.setColorFilter(colorPrimaryAccent);
            } else if (kind.equalsIgnoreCase("Walczak")) {
                warriorBtn.setColorFilter(colorPrimaryAccent);
            } else if (kind.equalsIgnoreCase("Klasa \u015bwiatowa")) {
                topPlayerBtn.setColorFilter(colorPrimaryAccent);
            }
        }
    }

    void setVoteListener(OnVoteListener voteListener) {
        this.voteListener = voteListener;
    }

    void setAssignPointsListener(OnAssignPointsListener assignPointsListener) {
        this.assignPointsListener = assignPointsListener;
    }

    private void setupSeekBarListener() {

        voteSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                                                   @Override
                                                   public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                                                       // Updates points on every change, user-driven or
                                                       // programmatic, so points always equals the slider's
                                                       // current value.
                                                       points = progress;
                                                   }

                                                   @Override
                                                   public void onStartTrackingTouch(SeekBar seekBar) {
                                                   }

                                                   @Override
                                                   public void onStopTrackingTouch(SeekBar seekBar) {
                                                   }
                                               }
        );

    }

    /**
     * Receives a player's id and the chosen vote value.
     */
    interface OnVoteListener {
        /**
         * choice is the 0 to 5 value from submitVote.
         */
        void vote(long playerId, int choice);
    }

    /**
     * Receives a player's id and the slider value when the vote button is pressed.
     */
    interface OnAssignPointsListener {
        void assignPoints(long playerId, int points);
    }

}
