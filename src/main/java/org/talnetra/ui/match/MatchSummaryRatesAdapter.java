/*
 * Feeds a RecyclerView with rate rows. Each row shows a player's name and avatar, the rate kind as
 * text and as an icon, and a vote or points count. setData replaces the rate list and a player
 * list built from the match's home and away squads, and each bind looks up the rate's player by id
 * in that list. Rates with null votes get NoVotesRateViewHolder, which hides the count, and all
 * other rates get RateViewHolder; both use the same row layout and the injected ImageLoader.
 */
package org.talnetra.ui.match;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.talnetra.R;
import org.talnetra.model.domain.entity.Match;
import org.talnetra.model.domain.entity.Player;
import org.talnetra.model.domain.entity.Rate;
import org.talnetra.ui.util.ImageLoader;

public class MatchSummaryRatesAdapter extends RecyclerView.Adapter<MatchSummaryRatesAdapter.RateViewHolder> {

    /**
     * Read by getItemViewType, onBindViewHolder and getItemCount, and changed only by setData, so
     * positions stay consistent across those calls.
     */
    private final List<Rate> rates;
    /**
     * Home players come first, then away players; holders search this list linearly by id.
     */
    private final List<Player> players;

    private final ImageLoader imageLoader;

    @Inject public MatchSummaryRatesAdapter(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        rates = new LinkedList<>();
        players = new LinkedList<>();
    }

    @Override public RateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View rateView = inflater.inflate(R.layout.match_my_rate_item, parent, false);

        // View type 0 is what getItemViewType returns for a rate without votes.
        return viewType == 0
                ? new NoVotesRateViewHolder(rateView, imageLoader)
                : new RateViewHolder(rateView, imageLoader);
    }

    /**
     * RecyclerView recycles holders per view type, so a row without votes always gets a holder
     * that hides the count, and a plain holder never inherits that hidden state.
     */
    @Override public int getItemViewType(int position) {
        return rates.get(position).getVotes() == null
                ? 0
                : 1;
    }

    @Override public void onBindViewHolder(RateViewHolder holder, int position) {
        holder.bind(rates.get(position), players);
    }

    @Override public int getItemCount() {
        return rates.size();
    }

    /**
     * Clears and refills the adapter's own lists with the contents of the arguments;
     * notifyDataSetChanged then redraws every row.
     */
    public void setData(List<Rate> rates, Match match) {
        players.clear();
        // The fragment calls this only with a non-null match.
        players.addAll(match.getHomePlayers());
        players.addAll(match.getAwayPlayers());

        this.rates.clear();
        this.rates.addAll(rates);

        notifyDataSetChanged();
    }

    static class NoVotesRateViewHolder extends RateViewHolder {

        public NoVotesRateViewHolder(View itemView, ImageLoader imageLoader) {
            super(itemView, imageLoader);

            ButterKnife.bind(this, itemView);
        }

        @Override public void bind(Rate rate, List<Player> allPlayers) {
            super.bind(rate, allPlayers);

            // Runs after the base bind has filled totalRates, so the row always ends up with the
            // count hidden.
            totalRates.setVisibility(View.GONE);
        }
    }

    static class RateViewHolder extends RecyclerView.ViewHolder {

        private final ImageLoader imageLoader;

        @BindView(R.id.cl_rate_item) ConstraintLayout constraintLayout;
        @BindView(R.id.player_name) TextView playerName;
        @BindView(R.id.total_rates) TextView totalRates;
        @BindView(R.id.right_image) ImageView rateImage;
        @BindView(R.id.right_text) TextView rateText;
        @BindView(R.id.civ_avatar) CircleImageView avatar;

        private Rate rate;

        public RateViewHolder(View itemView, ImageLoader imageLoader) {
            super(itemView);
            this.imageLoader = imageLoader;
            ButterKnife.bind(this, itemView);
        }

        public void bind(Rate rate, List<Player> allPlayers) {
            this.rate = rate;
            // Reset first because holders are reused: the two highlighted kinds in bindKind change
            // the background, and without this reset a recycled row would keep the highlight.
            constraintLayout.setBackgroundColor(itemView.getResources().getColor(R.color.colorMainBg));

            // A rate without votes carries a nested player object, while a rate with votes carries
            // only a player id.
            Player player = findPlayer(allPlayers, rate.getVotes() == null ? rate.getPlayer().getId() : rate.getPlayerId());

            playerName.setText(player.getName());
            rateText.setText(rate.getKind());
            bindKind(rate.getKind());

            imageLoader.load(itemView.getContext(), player.getAvatar(), avatar, R.drawable.default_avatar);
        }

        /**
         * Linear search; if no id matches, the first player of the list is shown, and an empty
         * list makes get(0) throw IndexOutOfBoundsException.
         */
        private Player findPlayer(List<Player> players, long playerId) {
            for (Player player : players) {
                if (player.getId() == playerId) {
                    return player;
                }
            }
            return players.get(0);
        }

        /**
         * Maps the rate kind text to an icon. "Do zmiany" and any unknown kind share the first
         * icon. The two highlighted kinds replace the vote text with a points line, which is
         * negative for "Najsłabsze ogniwo", so 3 votes shows "Punkty: -3".
         */
        private void bindKind(String kind) {
            int r;
            // Default count text, which the two highlighted cases overwrite; it reads the rate
            // field, so bind must set that field first.
            totalRates.setText(String.format(Locale.getDefault(), "Wszystkich głosów: %d", rate.getVotes()));

            switch (kind) {
                case "Do zmiany":
                default:
                    r = R.drawable.ic_bench_him;
                    break;
                case "Drewno":
                    r = R.drawable.ic_wood;
                    break;
                case "Niezniszczalny":
                    r = R.drawable.ic_indestructible;
                    break;
                case "Akcja meczu":
                    r = R.drawable.ic_top_play;
                    break;
                case "Walczak":
                    r = R.drawable.ic_thumbs_up;
                    break;
                case "Klasa światowa":
                    r = R.drawable.ic_top_player;
                    break;
                case "Piłkarz meczu":
                    r = R.drawable.ic_best_player;
                    constraintLayout.setBackgroundColor(itemView.getResources().getColor(R.color.colorHighlight));
                    totalRates.setText(String.format(Locale.getDefault(), "Punkty: %d", rate.getVotes()));
                    break;
                case "Najsłabsze ogniwo":
                    r = R.drawable.ic_worst_player;
                    constraintLayout.setBackgroundColor(itemView.getResources().getColor(R.color.colorHighlight));
                    totalRates.setText(String.format(Locale.getDefault(), "Punkty: -%d", rate.getVotes()));
                    break;
            }

            // r is assigned on every path because default shares the first branch.
            imageLoader.load(itemView.getContext(), r, rateImage);
        }
    }
}
