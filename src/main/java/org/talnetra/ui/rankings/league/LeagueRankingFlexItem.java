/*
 * Wraps one LeagueTeamStats as a league-table row for FlexibleAdapter. createViewHolder inflates
 * the row layout into a LeagueRankingViewHolder that carries the ImageLoader, and bindViewHolder
 * passes the stats to it to fill rank, crest, name and the result columns. Equality and hash code
 * both come from the team id, so two items for the same team compare equal and hash alike.
 */
package org.talnetra.ui.rankings.league;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;
import java.util.Locale;

import org.talnetra.R;
import org.talnetra.model.domain.entity.LeagueTeamStats;
import org.talnetra.ui.util.ImageLoader;

public class LeagueRankingFlexItem extends AbstractFlexibleItem<LeagueRankingFlexItem.LeagueRankingViewHolder> {

    private final ImageLoader imageLoader;
    private final LeagueTeamStats teamStats;

    public LeagueRankingFlexItem(LeagueTeamStats team, ImageLoader imageLoader) {
        this.teamStats = team;
        this.imageLoader = imageLoader;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.rankings_league_list_item;
    }

    @Override
    public LeagueRankingViewHolder createViewHolder(FlexibleAdapter adapter,
                                                    LayoutInflater layoutInflater,
                                                    ViewGroup parent) {
        // attachToRoot is false, so the RecyclerView adds the inflated row itself.
        return new LeagueRankingViewHolder(layoutInflater.inflate(getLayoutRes(), parent, false), adapter, imageLoader);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter,
                               LeagueRankingViewHolder holder,
                               int position,
                               List payloads) {
        holder.bindStats(teamStats);
    }

    @Override
    public boolean equals(Object inObject) {
        boolean equals = false;
        if (inObject instanceof LeagueRankingFlexItem) {
            LeagueRankingFlexItem item = (LeagueRankingFlexItem) inObject;
            // getTeamId must not be null, since equals is called on it.
            equals = teamStats.getTeamId().equals(item.teamStats.getTeamId());
        }
        return equals;
    }

    @Override
    public int hashCode() {
        // This hashes the same team id that equals compares, so equal items always have equal hash
        // codes.
        return teamStats.getTeamId().hashCode();
    }

    static class LeagueRankingViewHolder extends FlexibleViewHolder {

        @BindView(R.id.tv_team_rank) TextView teamRank;
        @BindView(R.id.iv_team_crest) ImageView teamCrest;
        @BindView(R.id.tv_team_name) TextView teamName;
        @BindView(R.id.tv_matches_played) TextView matchesPlayed;
        @BindView(R.id.tv_wins) TextView wins;
        @BindView(R.id.tv_draws) TextView draws;
        @BindView(R.id.tv_loses) TextView loses;
        @BindView(R.id.tv_goals_scored) TextView goalsScored;
        @BindView(R.id.tv_goals_lost) TextView goalsLost;
        @BindView(R.id.tv_points) TextView points;

        private final ImageLoader imageLoader;
        private LeagueTeamStats teamStats;

        public LeagueRankingViewHolder(View view, FlexibleAdapter adapter, ImageLoader imageLoader) {
            super(view, adapter);
            ButterKnife.bind(this, view);
            this.imageLoader = imageLoader;
        }

        void bindStats(LeagueTeamStats teamStats) {
            this.teamStats = teamStats;
            // The rank here is the holder's adapter position plus one, so list order decides it:
            // the row at position 0 shows "1.". If the holder has no position yet,
            // getAdapterPosition returns -1 and the text is "0.".
            teamRank.setText(String.format(Locale.getDefault(), "%d.", getAdapterPosition() + 1));
            // The crest is loaded through the holder's ImageLoader using the item view's context,
            // with ic_default_crest passed along with the crest value and target view.
            imageLoader.load(itemView.getContext(), this.teamStats.getTeamCrest(), teamCrest, R.drawable.ic_default_crest);
            teamName.setText(this.teamStats.getTeamName());

            // Matches played is not read from the stats but derived as wins + loses + draws, for
            // example 10 + 3 + 5 = 18; the boxed counts are unboxed, so a null count throws.
            matchesPlayed.setText(Integer.toString(teamStats.getWins() + teamStats.getLoses() + teamStats.getDraws()));

            // Each count is shown through toString, so any null value throws NullPointerException.
            wins.setText(this.teamStats.getWins().toString());
            draws.setText(this.teamStats.getDraws().toString());
            loses.setText(this.teamStats.getLoses().toString());
            goalsScored.setText(this.teamStats.getScoredGoals().toString());
            goalsLost.setText(this.teamStats.getLostGoals().toString());
            points.setText(this.teamStats.getPoints().toString());
        }
    }

}
