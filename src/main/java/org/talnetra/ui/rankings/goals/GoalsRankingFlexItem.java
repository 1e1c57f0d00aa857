/*
 * Wraps one LeaguePlayerStats as a FlexibleAdapter row. The adapter asks for the layout, calls
 * createViewHolder to inflate it into a GoalsRankingViewHolder, and then calls bindViewHolder to
 * fill the row's five text fields from the stats. Two items for the same player id compare equal.
 */
package org.talnetra.ui.rankings.goals;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;
import java.util.Locale;

import org.talnetra.R;
import org.talnetra.model.domain.entity.LeaguePlayerStats;
import org.talnetra.ui.util.ImageLoader;

public class GoalsRankingFlexItem extends AbstractFlexibleItem<GoalsRankingFlexItem.GoalsRankingViewHolder> {

    private final LeaguePlayerStats playerStats;
    private final ImageLoader imageLoader;

    public GoalsRankingFlexItem(LeaguePlayerStats playerStats, ImageLoader imageLoader) {
        this.playerStats = playerStats;
        this.imageLoader = imageLoader;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.rankings_goals_list_item;
    }

    @Override
    public GoalsRankingViewHolder createViewHolder(FlexibleAdapter adapter, LayoutInflater layoutInflater, ViewGroup parent) {
        // The row is inflated with attachToRoot false so the RecyclerView can attach it itself,
        // and the item's ImageLoader is handed on to the holder.
        return new GoalsRankingViewHolder(layoutInflater.inflate(getLayoutRes(), parent, false), adapter, imageLoader);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter,
                               GoalsRankingViewHolder holder,
                               int position,
                               List payloads) {
        // Position and payloads are ignored, so every bind rewrites all five fields from this
        // item's stats.
        holder.bindStats(playerStats);
    }

    @Override
    public boolean equals(Object inObject) {
        boolean equals = false;
        if (inObject instanceof GoalsRankingFlexItem) {
            GoalsRankingFlexItem item = (GoalsRankingFlexItem) inObject;
            // Only player ids are compared, so two items for one player with a different rank or
            // goal count still count as equal; getPlayerId must not be null, since equals is
            // called on it.
            equals = playerStats.getPlayerId().equals(item.playerStats.getPlayerId());
        }
        return equals;
    }

    @Override
    public int hashCode() {
        return playerStats.hashCode();
    }

    static class GoalsRankingViewHolder extends FlexibleViewHolder {
        @BindView(R.id.tv_player_rank) TextView playerRank;
        @BindView(R.id.tv_player_name) TextView playerName;
        @BindView(R.id.tv_team_name) TextView teamName;
        @BindView(R.id.tv_country) TextView country;
        @BindView(R.id.tv_goals_scored) TextView goalsScored;

        private final ImageLoader imageLoader;
        private LeaguePlayerStats playerStats;

        public GoalsRankingViewHolder(View view, FlexibleAdapter adapter, ImageLoader imageLoader) {
            super(view, adapter);
            ButterKnife.bind(this, view);
            this.imageLoader = imageLoader;
        }

        void bindStats(LeaguePlayerStats playerStats) {
            this.playerStats = playerStats;
            // The rank comes from the stats, not from the row position, and is formatted in the
            // default locale; a rank of 3 shows as "3.".
            playerRank.setText(String.format(Locale.getDefault(), "%d.", playerStats.getRank()));
            // Player name and goal count go through toString, so a null value for either throws
            // NullPointerException.
            playerName.setText(playerStats.getPlayerName().toString());
            teamName.setText(playerStats.getTeamName());
            country.setText(playerStats.getCountry());
            goalsScored.setText(playerStats.getGoals().toString());
        }
    }
}
