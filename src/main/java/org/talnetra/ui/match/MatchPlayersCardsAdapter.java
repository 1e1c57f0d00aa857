/*
 * Shows one card per player of a team, where the user picks one of six vote kinds for a player and
 * sets a points score with a seek bar. setData replaces the players, team and existing rates and
 * redraws everything. For each row, onBindViewHolder works out whether the player is still unrated
 * and which rate belongs to him, then hands these to the holder. Clicks leave through VoteListener
 * and AssignPointsListener, which must be set before the first click. The points map is owned by
 * the adapter and shared by every holder, keyed by player id, so a chosen score survives view
 * recycling.
 */
package org.talnetra.ui.match;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import org.talnetra.R;
import org.talnetra.model.domain.entity.Player;
import org.talnetra.model.domain.entity.Rate;
import org.talnetra.model.domain.entity.Team;
import org.talnetra.ui.util.ImageLoader;

import timber.log.Timber;

public class MatchPlayersCardsAdapter extends RecyclerView.Adapter<MatchPlayersCardsAdapter.PlayerCardViewHolder> {

    private final ImageLoader imageLoader;
    /**
     * List order defines row positions.
     */
    private final List<Player> players;
    private Team team;
    /**
     * Rates already cast; matched to players by player id, not by position.
     */
    private final List<Rate> rates;
    private boolean canVoteOnTeam;
    private VoteListener voteListener;
    private AssignPointsListener assignPointsListener;
    /**
     * Shared with every holder and never cleared here, so scores persist across setData calls.
     */
    private final Map<Long, Integer> pointsForPlayers;

    @Inject
    public MatchPlayersCardsAdapter(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        this.players = new LinkedList<>();
        this.rates = new LinkedList<>();
        this.pointsForPlayers = new HashMap<>();
        // Stable ids come from getItemId, so player ids must be unique within the list.
        setHasStableIds(true);
    }

    @Override
    public PlayerCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.match_player_card, parent, false);
        // Every holder receives the same map instance.
        return new PlayerCardViewHolder(view, imageLoader, pointsForPlayers);
    }

    @Override
    public void onBindViewHolder(PlayerCardViewHolder holder, int position) {
        // team is only set by setData; before that the list is empty, so no bind happens.
        // isUnrated and findRate each scan all rates. The listeners are reapplied on every bind so
        // ones set after holders were created still reach them.
        holder.bind(players.get(position), position, players.size(), team.getPhoto(), isUnrated(position), canVoteOnTeam, findRate(position));
        holder.setVoteListener(voteListener);
        holder.setAssignPointsListener(assignPointsListener);
    }

    @Override
    public int getItemCount() {
        return players.size();
    }

    @Override
    public long getItemId(int position) {
        return players.get(position).getId();
    }

    /**
     * The incoming lists are copied into the adapter's own lists, so later changes to the caller's
     * lists do not affect the rows.
     */
    public void setData(List<Player> players, Team team, List<Rate> rates, boolean canVoteOnTeam) {
        this.players.clear();
        this.players.addAll(players);

        this.team = team;

        this.rates.clear();
        this.rates.addAll(rates);

        this.canVoteOnTeam = canVoteOnTeam;

        // Full refresh, since any row may change.
        notifyDataSetChanged();
    }

    /**
     * Only the given row is rebound; on rebind isUnrated turns false for that player, so his
     * choice buttons turn off and the picked kind is highlighted. itemPosition must be the rated
     * player's row.
     */
    public void updateRatedPlayer(Rate rate, int itemPosition) {
        rates.add(rate);
        notifyItemChanged(itemPosition);
    }

    /**
     * Returns true when no rate has this player's id; the holder receives it as canVote.
     */
    private boolean isUnrated(int position) {
        for (Rate rate : rates) {
            if (rate.getPlayer().getId() == players.get(position).getId()) {
                return false;
            }
        }
        return true;
    }

    @Nullable
    private Rate findRate(int position) {
        for (Rate rate : rates) {
            if (rate.getPlayer().getId() == players.get(position).getId()) {
                return rate;
            }
        }
        return null;
    }

    public void setOnVoteClickedListener(VoteListener onVoteClickedListener) {
        this.voteListener = onVoteClickedListener;
    }

    public void setOnAssignPointsClickedListener(AssignPointsListener listener) {
        this.assignPointsListener = listener;
    }

    /**
     * choice is 0 to 5, matching the six buttons in declaration order; position is the adapter
     * position at click time.
     */
    interface VoteListener {

        void onVote(long playerId, int choice, int position);
    }

    interface AssignPointsListener {

        /**
         * rate here is the seek bar score.
         */
        void onPointsAssigned(long playerId, int rate, int position);
    }

    static class PlayerCardViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_match_player_name)
        TextView name;
        @BindView(R.id.tv_match_player_position)
        TextView tvPosition;
        @BindView(R.id.iv_player_avatar)
        de.hdodenhof.circleimageview.CircleImageView avatar;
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
        /**
         * Set by bind; the seek bar listener reads it to key the map.
         */
        Player player;
        Map<Long, Integer> pointsForPlayers;
        /**
         * True while the player has no rate in the adapter's list.
         */
        private boolean canVote;
        private boolean canVoteOnTeam;
        private Rate rate;
        private VoteListener voteListener;
        private AssignPointsListener assignPointsListener;
        private ImageLoader imageLoader;
        /**
         * Label text from the layout, captured once so it can be restored after showSelectedKind
         * replaces it.
         */
        private CharSequence defaultLabel;

        public PlayerCardViewHolder(View itemView, ImageLoader imageLoader, Map<Long, Integer> pointsForPlayers) {
            super(itemView);
            this.imageLoader = imageLoader;
            this.pointsForPlayers = pointsForPlayers;
            // Binding must precede reading label; the seek bar listener is installed once per
            // holder, not on every bind.
            ButterKnife.bind(this, itemView);
            defaultLabel = label.getText();
            setupSeekBar();
        }

        void bind(Player player, int position, int total, String crestUrl, boolean enabled,
                  boolean canVoteOnTeam, @Nullable Rate rate) {
            this.player = player;
            this.canVote = enabled;
            this.canVoteOnTeam = canVoteOnTeam;
            this.rate = rate;

            // Fields are assigned first because these three steps read them; restorePoints moves
            // the seek bar, whose listener writes under the new player's id.
            restorePoints();
            updateChoiceButtons();
            setupVoteControls();

            name.setText(player.getName());
            tvPosition.setText(player.getLineupDescription());
            // Shown as one-based: position 0 of 12 gives "1/12".
            page.setText(String.format(Locale.getDefault(), "%d/%d", (position + 1), total));

            imageLoader.load(itemView.getContext(), player.getAvatar(), avatar, R.drawable.default_avatar);
            imageLoader.load(itemView.getContext(), crestUrl, crest, R.drawable.ic_default_crest);
        }

        /**
         * A score stored on the player overrides any local entry; otherwise an earlier local
         * choice is kept, or the default 5 is used. Example: no stored score and never shown
         * before puts the bar at 5 and the map gets {id: 5}. Every path leaves a map entry for the
         * player, which the vote button reads.
         */
        private void restorePoints() {

            if (player.getMyPoints() != null) {
                pointsForPlayers.put(player.getId(), player.getMyPoints());
            }

            if (pointsForPlayers.containsKey(player.getId())) {
                voteSeekBar.setProgress(pointsForPlayers.get(player.getId()));
            } else {
                voteSeekBar.setProgress(5);
                pointsForPlayers.put(player.getId(), voteSeekBar.getProgress());
            }
        }

        private void setupVoteControls() {
            // Assigns the points currently selected on the seek bar
            voteButton.setOnClickListener(view -> assignPoints(pointsForPlayers.get(player.getId())));

            // The seek bar and vote button are active only when team voting is allowed and the
            // player has no stored score; after that the score is shown read-only.
            if (canVoteOnTeam && player.getMyPoints() == null) {
                voteSeekBar.setEnabled(true);
                voteButton.setEnabled(true);
            } else {
                voteSeekBar.setEnabled(false);
                voteButton.setEnabled(false);
            }

            if (player.getMyPoints() == null) {
                rateLabel.setText(itemView.getResources().getString(R.string.rate_player));
            } else {
                rateLabel.setText(itemView.getResources().getString(R.string.your_rate));
            }
        }

        /**
         * All six buttons are enabled only when both flags hold; otherwise they are greyed and the
         * saved rate is highlighted. The label is reset first so a recycled card does not keep the
         * selected text. Example: allowed team and unrated player gives six untinted buttons; once
         * rated, all turn grey and showSelectedKind then tints the chosen one with the accent
         * colour, overriding the grey.
         */
        public void updateChoiceButtons() {
            final int disabledColor = itemView.getResources().getColor(R.color.md_grey_800);
            label.setText(defaultLabel);

            if (canVoteOnTeam && canVote) {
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
                toChangeBtn.setColorFilter(disabledColor);
                woodLegsBtn.setEnabled(false);
                woodLegsBtn.setColorFilter(disabledColor);
                indestructibleBtn.setEnabled(false);
                indestructibleBtn.setColorFilter(disabledColor);
                matchBallBtn.setEnabled(false);
                matchBallBtn.setColorFilter(disabledColor);
                warriorBtn.setEnabled(false);
                warriorBtn.setColorFilter(disabledColor);
                topPlayerBtn.setEnabled(false);
                topPlayerBtn.setColorFilter(disabledColor);
                showSelectedKind();
            }
        }

        /**
         * Each button maps to a fixed choice number, 0 here through 5 for topPlayerClick.
         */
        @OnClick(R.id.to_change_btn)
        public void toChangeClick(View view) {
            vote(0);
        }

        @OnClick(R.id.wood_legs_btn)
        public void woodLegsClick(View view) {
            vote(1);
        }

        @OnClick(R.id.indestructible_btn)
        public void indestructibleClick(View view) {
            vote(2);
        }

        @OnClick(R.id.match_ball_btn)
        public void matchBallClick(View view) {
            vote(3);
        }

        @OnClick(R.id.warrior_btn)
        public void warriorClick(View view) {
            vote(4);
        }

        @OnClick(R.id.top_player_btn)
        public void topPlayerClick(View view) {
            vote(5);
        }

        private void vote(int choice) {
            // Depends on canVote only, not on canVoteOnTeam; when false the click is just logged
            // and no listener is called.
            if (canVote) {
                voteListener.onVote(player.getId(), choice, getAdapterPosition());
            } else {
                Timber.d("Cannot vote");
            }
        }

        /**
         * The value comes from the shared map; getAdapterPosition can be RecyclerView.NO_POSITION
         * if the holder is no longer laid out.
         */
        final void assignPoints(int rate) {
            assignPointsListener.onPointsAssigned(player.getId(), rate, getAdapterPosition());
        }

        /**
         * With no rate nothing is tinted and the label keeps its default. The kind is compared
         * case-insensitively with six fixed labels, one per button; an unmatched kind leaves every
         * button grey while the label still shows the selected text.
         */
        private void showSelectedKind() {
            if (rate != null) {
                label.setText(itemView.getResources().getString(R.string.selected_label));
                final int accentColor = itemView.getResources().getColor(R.color.colorAccent);
                String kind = rate.getKind();
                if (kind.equalsIgnoreCase("Do zmiany")) {
                    toChangeBtn.setColorFilter(accentColor);
                } else if (kind.equalsIgnoreCase("Drewno")) {
                    woodLegsBtn.setColorFilter(accentColor);
                } else if (kind.equalsIgnoreCase("Niezniszczalny")) {
                    indestructibleBtn.setColorFilter(accentColor);
                } else if (kind.equalsIgnoreCase("Akcja meczu")) {
                    matchBallBtn.setColorFilter(accentColor);
                } else if (kind.equalsIgnoreCase("Walczak")) {
                    warriorBtn.setColorFilter(accentColor);
                } else if (kind.equalsIgnoreCase("Klasa światowa")) {
                    topPlayerBtn.setColorFilter(accentColor);
                }
            }
        }

        void setVoteListener(VoteListener voteListener) {
            this.voteListener = voteListener;
        }

        void setAssignPointsListener(AssignPointsListener listener) {
            this.assignPointsListener = listener;
        }

        /**
         * Every progress change, whether from the user or from setProgress in restorePoints, is
         * stored under the current player's id.
         */
        private void setupSeekBar() {
            voteSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    pointsForPlayers.put(player.getId(), progress);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
        }
    }
}
