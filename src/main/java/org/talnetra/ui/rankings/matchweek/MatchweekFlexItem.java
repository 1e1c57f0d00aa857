/*
 * Supplies one list row per match to a FlexibleAdapter. The item keeps a Match and an ImageLoader.
 * createViewHolder inflates the row layout and gives the loader to a new MatchweekViewHolder.
 * bindViewHolder passes the match to that holder's bindMatch, which fills team names, scores and
 * crests. Holders can be reused for other items, so bindMatch sets text on all four text views on
 * every call, including the "-" placeholders, and no score from an earlier match stays visible.
 */
package org.talnetra.ui.rankings.matchweek;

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
import org.talnetra.model.domain.entity.Match;
import org.talnetra.ui.util.ImageLoader;

public class MatchweekFlexItem extends AbstractFlexibleItem<MatchweekFlexItem.MatchweekViewHolder> {

    private Match match;

    protected final ImageLoader imageLoader;

    public MatchweekFlexItem(Match match, ImageLoader imageLoader) {
        this.match = match;
        this.imageLoader = imageLoader;
    }

    /**
     * Two items are equal when their matches return the same getId value; no other part of the
     * match is compared.
     */
    @Override
    public boolean equals(Object inObject) {
        if (inObject instanceof MatchweekFlexItem) {
            MatchweekFlexItem inItem = (MatchweekFlexItem) inObject;
            return this.match.getId() == inItem.match.getId();
        }
        return false;
    }

    @Override
    public int hashCode() {
        return match.hashCode();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.rankings_matchweek_list_item;
    }

    @Override
    public MatchweekViewHolder createViewHolder(eu.davidea.flexibleadapter.FlexibleAdapter adapter, LayoutInflater inflater, ViewGroup parent) {
        // Inflates with attachToRoot false, so the inflater does not add the row to parent; the
        // holder keeps this item's ImageLoader for crest loading.
        return new MatchweekViewHolder(inflater.inflate(getLayoutRes(), parent, false), adapter, imageLoader);
    }

    @Override
    public void bindViewHolder(eu.davidea.flexibleadapter.FlexibleAdapter adapter, MatchweekViewHolder holder, int position, List payloads) {
        holder.bindMatch(match);
    }

    class MatchweekViewHolder extends FlexibleViewHolder {

        @BindView(R.id.tv_home_team_name)
        TextView tvHomeTeamName;
        @BindView(R.id.tv_away_team_name)
        TextView tvAwayTeamName;

        @BindView(R.id.iv_home_team_crest)
        ImageView ivHomeTeamCrest;
        @BindView(R.id.iv_away_team_crest)
        ImageView ivAwayTeamCrest;

        @BindView(R.id.tv_home_team_goals)
        TextView tvHomeTeamGoals;
        @BindView(R.id.tv_away_team_goals)
        TextView tvAwayTeamGoals;

        private final ImageLoader imageLoader;

        /**
         * Binds the annotated view fields against the inflated row; bindMatch depends on them
         * being set here.
         */
        public MatchweekViewHolder(View view, FlexibleAdapter adapter, ImageLoader imageLoader) {
            super(view, adapter);
            this.imageLoader = imageLoader;
            ButterKnife.bind(this, view);
        }

        void bindMatch(Match match) {
            tvHomeTeamName.setText(match.getHomeTeam().getName());
            tvAwayTeamName.setText(match.getAwayTeam().getName());

            // Scores appear only for finished or ongoing matches, formatted as plain integers in
            // the default locale, e.g. goals 2 and 1 show as "2" and "1"; a match in neither state
            // shows "-" on both sides.
            if (match.isFinished() || match.isOngoing()) {
                tvHomeTeamGoals.setText(String.format(Locale.getDefault(), "%d", match.getHomeGoals()));
                tvAwayTeamGoals.setText(String.format(Locale.getDefault(), "%d", match.getAwayGoals()));
            } else {
                tvHomeTeamGoals.setText("-");
                tvAwayTeamGoals.setText("-");
            }

            // Both crests go through the shared ImageLoader with R.drawable.ic_default_crest
            // passed alongside each team photo.
            imageLoader.load(itemView.getContext(), match.getHomeTeam().getPhoto(), ivHomeTeamCrest, R.drawable.ic_default_crest);
            imageLoader.load(itemView.getContext(), match.getAwayTeam().getPhoto(), ivAwayTeamCrest, R.drawable.ic_default_crest);
        }
    }
}
