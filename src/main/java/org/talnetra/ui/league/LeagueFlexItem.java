/*
 * One league row for FlexibleAdapter lists, working in one of two modes chosen by the constructor.
 * Given an OnItemClickListener, the row reports its position and shows a background that reflects
 * the adapter's selection state. Given an OnLeagueClickListener, it reports the League itself. The
 * nested view holder draws the name and flag and wires the matching click handler on each bind,
 * and items count as equal when their leagues share an id.
 */
package org.talnetra.ui.league;

import android.graphics.Typeface;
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

import org.talnetra.R;
import org.talnetra.model.domain.entity.League;
import org.talnetra.presenter.league.LeaguesPresenter;
import org.talnetra.ui.util.ImageLoader;
import org.talnetra.ui.util.OnItemClickListener;

public class LeagueFlexItem extends AbstractFlexibleItem<LeagueFlexItem.LeagueViewHolder> {

    private final League league;
    private final ImageLoader imageLoader;
    /**
     * Each constructor sets only one of these two listeners, and the other stays null.
     */
    private OnItemClickListener itemClickListener;
    private OnLeagueClickListener leagueClickListener;

    public LeagueFlexItem(League league, ImageLoader imageLoader, OnItemClickListener itemClickListener) {
        this.league = league;
        this.imageLoader = imageLoader;
        this.itemClickListener = itemClickListener;
    }

    public LeagueFlexItem(League league, ImageLoader imageLoader, OnLeagueClickListener leagueClickListener) {
        this.league = league;
        this.imageLoader = imageLoader;
        this.leagueClickListener = leagueClickListener;
    }

    @Override
    public int hashCode() {
        return league.hashCode();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.league_list_item;
    }

    @Override
    public boolean equals(Object inObject) {
        if (inObject instanceof LeagueFlexItem) {
            LeagueFlexItem inItem = (LeagueFlexItem) inObject;
            // Two items holding different League objects with the same id are equal. Anything that
            // is not a LeagueFlexItem, including null, is never equal.
            return this.league.getId().equals(inItem.league.getId());
        }
        return false;
    }

    @Override
    public LeagueViewHolder createViewHolder(FlexibleAdapter adapter, LayoutInflater inflater, ViewGroup parent) {
        // The holder receives the image loader here because showLeague uses it to draw the flag.
        return new LeagueViewHolder(inflater.inflate(getLayoutRes(), parent, false), adapter, imageLoader);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, LeagueViewHolder holder, int position, List payloads) {
        holder.showLeague(league);
        // Selection mode is checked first. Only in this mode is the background set, from the
        // adapter's selection state at this position, which stops recycled holders from showing a
        // stale highlight.
        if(itemClickListener != null) {
            holder.bindItemClickListener(itemClickListener);
            holder.setSelectedBackground(adapter.isSelected(position));
        } else if (leagueClickListener != null) {
            holder.bindLeagueClickListener(leagueClickListener);
        }
    }

    public interface OnLeagueClickListener {
        void leagueClicked(League league);
    }

    static class LeagueViewHolder extends FlexibleViewHolder {

        @BindView(R.id.flag)
        ImageView flag;
        @BindView(R.id.league_name)
        TextView leagueName;
        private ImageLoader imageLoader;
        /**
         * Package-visible so that LeagueHolderLeagueClickListener can read the league this row
         * last showed.
         */
        League league;

        public LeagueViewHolder(View view, FlexibleAdapter adapter, ImageLoader imageLoader) {
            super(view, adapter);
            // Binding here fills flag and leagueName before showLeague uses them.
            ButterKnife.bind(this, view);
            this.imageLoader = imageLoader;
        }

        void showLeague(League league) {
            this.league = league;
            leagueName.setText(league.getName());
            imageLoader.load(itemView.getContext(), league.getFlagUrl(), flag, R.drawable.ic_default_crest);
            // The name is bold when league.getId() == LeaguesPresenter.EKSTRAKLASA_ID and reset to
            // normal otherwise. The reset is needed because a recycled holder keeps the previous
            // row's typeface.
            if(league.getId() == LeaguesPresenter.EKSTRAKLASA_ID) {
                leagueName.setTypeface(null, Typeface.BOLD);
            } else {
                leagueName.setTypeface(null, Typeface.NORMAL);
            }
        }

        public void bindItemClickListener(OnItemClickListener listener) {
            itemView.setOnClickListener(LeagueHolderItemClickListener.create(this, listener));
        }

        // notifies the listener and refreshes the background with the new selection state
        void handleItemClick(OnItemClickListener listener) {
            // The listener toggles the selection first, so the isSelected read that follows sees
            // the new state. For example, tapping an unselected row selects it and then paints it
            // colorPrimary; reversing these two lines would paint the old state.
            listener.onItemClick(getAdapterPosition());
            setSelectedBackground(mAdapter.isSelected(getAdapterPosition()));
        }

        public void bindLeagueClickListener(OnLeagueClickListener listener) {
            itemView.setOnClickListener(LeagueHolderLeagueClickListener.create(this, listener));
        }

        /**
         * colorPrimary marks a selected row and colorMainBg an unselected one.
         */
        void setSelectedBackground(boolean isSelected) {
            itemView.getContext();
            if(isSelected) {
                itemView.setBackgroundColor(itemView.getResources().getColor(R.color.colorPrimary));
            } else {
                itemView.setBackgroundColor(itemView.getResources().getColor(R.color.colorMainBg));
            }
        }
    }
}
