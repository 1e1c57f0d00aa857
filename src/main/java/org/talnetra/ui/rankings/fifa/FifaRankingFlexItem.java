/*
 * Turns one FifaTeamStats entry into a row of the ranking list for FlexibleAdapter. The item holds
 * the stats, and the adapter asks it for the layout. It has the item create a
 * FifaRankingViewHolder, whose text views ButterKnife binds once, then calls bindViewHolder to
 * write rank, country and points into that holder. Equality and hashing rest on the stats alone.
 */
package org.talnetra.ui.rankings.fifa;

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
import org.talnetra.model.domain.entity.FifaTeamStats;

public class FifaRankingFlexItem extends AbstractFlexibleItem<FifaRankingFlexItem.FifaRankingViewHolder> {

    private final FifaTeamStats teamStats;

    public FifaRankingFlexItem(FifaTeamStats teamStats) {
        this.teamStats = teamStats;
    }
    @Override
    public int getLayoutRes() {
        return R.layout.rankings_fifa_list_item;
    }

    @Override
    public FifaRankingViewHolder createViewHolder(FlexibleAdapter adapter, LayoutInflater inflater,
                                                  ViewGroup parent) {
        View view = inflater.inflate(getLayoutRes(), parent, false);
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        return new FifaRankingViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, FifaRankingViewHolder holder, int position, List payloads) {
        // Every bind rewrites all three text views from this item's stats, so a recycled holder
        // shows nothing left over from its previous row.
        holder.bindTeamStats(teamStats);
    }


    @Override
    public boolean equals(Object inObject) {
        if (inObject instanceof FifaRankingFlexItem) {
            FifaRankingFlexItem inItem = (FifaRankingFlexItem) inObject;
            // National teams may have no team id, so the whole stats are compared.
            return teamStats.equals(inItem.teamStats);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Matches equals, so two items with equal stats also share a hash code.
        return teamStats.hashCode();
    }

    static class FifaRankingViewHolder extends FlexibleViewHolder {

        @BindView(R.id.tv_rank)
        TextView rank;
        @BindView(R.id.tv_country_name)
        TextView countryName;
        @BindView(R.id.tv_points)
        TextView points;

        private FifaTeamStats teamStats;

        public FifaRankingViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }

        void bindTeamStats(FifaTeamStats teamStats) {
            this.teamStats = teamStats;
            // The rank gets a trailing dot, for example rank 3 shows as "3.", formatted with the
            // device's default locale.
            rank.setText(String.format(Locale.getDefault(), "%d.", teamStats.getRank()));
            countryName.setText(teamStats.getCountry());
            points.setText(teamStats.getPoints().toString());
        }
    }
}
