/*
 * Feeds a RecyclerView with rate rows. setItems replaces the adapter's own list and redraws
 * everything. onCreateViewHolder inflates profile_rate_item and gives each holder the shared
 * imageLoader and formatter, and onBindViewHolder fills a holder from the rate at that position. A
 * row shows the player name, the rate kind with a matching icon, both team names, and the match
 * date followed by the competition.
 */
package org.talnetra.ui.profile;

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
import org.talnetra.model.domain.entity.Rate;
import org.talnetra.ui.util.DateFormatter;
import org.talnetra.ui.util.ImageLoader;

public class RateListAdapter extends RecyclerView.Adapter<RateListAdapter.RateViewHolder> {
    private final ImageLoader imageLoader;
    /**
     * The adapter's own list. setItems copies entries into it, so later changes to the caller's
     * list do not show until setItems is called again.
     */
    private final List<Rate> rates;
    private final DateFormatter formatter;

    @Inject
    public RateListAdapter(ImageLoader imageLoader, DateFormatter formatter) {
        this.imageLoader = imageLoader;
        this.formatter = formatter;
        rates = new LinkedList<>();
    }

    @Override
    public RateListAdapter.RateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.profile_rate_item, parent, false);
        return new RateViewHolder(itemView, imageLoader, formatter);
    }

    @Override
    public void onBindViewHolder(RateViewHolder holder, int position) {
        holder.bindRate(rates.get(position));
    }

    @Override
    public int getItemCount() {
        return rates.size();
    }

    public void setItems(List<Rate> rates) {
        this.rates.clear();
        this.rates.addAll(rates);
        // Every row is redrawn because no per-item change is worked out.
        notifyDataSetChanged();
    }

    static class RateViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.civ_avatar)
        CircleImageView avatar;
        @BindView(R.id.player_name)
        TextView name;
        @BindView(R.id.right_image)
        ImageView rateIcon;
        @BindView(R.id.right_text)
        TextView rate;
        @BindView(R.id.teams)
        TextView teams;
        @BindView(R.id.date_league)
        TextView dateAndLeague;

        private ImageLoader imageLoader;
        private DateFormatter formatter;

        public RateViewHolder(final View itemView, ImageLoader imageLoader,
                              DateFormatter formatter) {
            super(itemView);
            this.imageLoader = imageLoader;
            this.formatter = formatter;
            // Runs in the constructor so the bound view fields exist before bindRate is first
            // called.
            ButterKnife.bind(this, itemView);
        }

        void bindRate(Rate rate) {
            String date;
            String league = rate.getCompetition();
            // The match date uses a day.month.four-digit-year pattern.
            date = formatter.format(rate.getMatchDate(), "dd.MM.yyyy");

            name.setText(rate.getPlayer().getName());
            this.rate.setText(rate.getKind());
            teams.setText(String.format(Locale.getDefault(), "%s vs %s",
                    rate.getHomeTeam().getName(), rate.getAwayTeam().getName()));
            // A null competition becomes an empty string, so the text is the date followed by one
            // trailing space.
            dateAndLeague.setText(String.format(Locale.getDefault(), "%s %s", date,
                    league == null ? "" : league));
            loadRateIcon(rate.getKind());
            // The avatar always gets the default_avatar drawable here, whatever the rate's player
            // is.
            imageLoader.load(itemView.getContext(), R.drawable.default_avatar, avatar);
        }

        private void loadRateIcon(String kind) {
            int iconRes;

            // default shares the first case's branch, so any kind not listed gets ic_bench_him. A
            // null kind throws NullPointerException, because a switch on a String calls hashCode
            // on it.
            switch (kind)
            {
                default:
                case "Do zmiany":
                    iconRes = R.drawable.ic_bench_him;
                    break;
                case "Akcja meczu":
                    iconRes = R.drawable.ic_top_play;
                    break;
                case "Klasa \u015bwiatowa":
                    iconRes = R.drawable.ic_top_player;
                    break;
                case "Drewno":
                    iconRes = R.drawable.ic_wood;
                    break;
                case "Niezniszczalny":
                    iconRes = R.drawable.ic_indestructible;
                    break;
                case "Walczak":
                    iconRes = R.drawable.ic_thumbs_up;
                    break;
            }

            imageLoader.load(itemView.getContext(), iconRes, rateIcon);
        }
    }
}
