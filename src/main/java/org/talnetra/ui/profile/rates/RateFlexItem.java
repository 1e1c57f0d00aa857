/*
 * Shows one player rate as a row in a FlexibleAdapter list. The adapter takes the layout from
 * getLayoutRes and calls createViewHolder to inflate it into a RateViewHolder that keeps this
 * item's image loader and date formatter. It then calls bindViewHolder, which hands the item's
 * Rate to bindRate to fill the texts and load both images. Items count as equal when their rates
 * share an id, so the adapter can treat them as the same row.
 */
package org.talnetra.ui.profile.rates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.hdodenhof.circleimageview.CircleImageView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;
import java.util.Locale;

import org.talnetra.R;
import org.talnetra.model.domain.entity.Rate;
import org.talnetra.ui.util.DateFormatter;
import org.talnetra.ui.util.ImageLoader;

public class RateFlexItem extends AbstractFlexibleItem<RateFlexItem.RateViewHolder> {

    private final Rate rate;
    private final ImageLoader imageLoader;
    private final DateFormatter dateFormatter;

    public RateFlexItem(Rate rate, ImageLoader imageLoader, DateFormatter dateFormatter) {
        this.rate = rate;
        this.imageLoader = imageLoader;
        this.dateFormatter = dateFormatter;
    }
    @Override
    public int hashCode() {
        return rate.hashCode();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.profile_rate_item;
    }

    @Override
    public RateViewHolder createViewHolder(FlexibleAdapter adapter, LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false: the parent supplies layout params, but the RecyclerView adds the
        // row itself.
        return new RateViewHolder(inflater.inflate(getLayoutRes(), parent, false), adapter, imageLoader, dateFormatter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RateViewHolder holder, int position, List payloads) {
        // Payloads are ignored, so every bind, partial or full, redraws the whole row.
        holder.bindRate(rate);
    }

    @Override
    public boolean equals(Object inObject) {
        if (inObject instanceof RateFlexItem) {
            RateFlexItem rateItem = (RateFlexItem) inObject;
            // Ids are compared with equals, so two different Rate objects with the same id make
            // equal items; null or any other class gives false.
            return rate.getId().equals(rateItem.rate.getId());
        }
        return false;
    }


    /**
     * ButterKnife.bind at the end of the constructor fills the six annotated fields; it runs after
     * super, and bindRate needs all six set.
     */
    static class RateViewHolder extends FlexibleViewHolder {
        @BindView(R.id.civ_avatar) CircleImageView avatar;
        @BindView(R.id.player_name) TextView      name;
        @BindView(R.id.right_image) ImageView     rateIcon;
        @BindView(R.id.right_text)  TextView      rate;
        @BindView(R.id.teams)       TextView      teams;
        @BindView(R.id.date_league) TextView      dateAndLeague;


        private ImageLoader    imageLoader;
        private DateFormatter dateFormatter;

        public RateViewHolder(View view, FlexibleAdapter adapter, ImageLoader imageLoader, DateFormatter dateFormatter) {
            super(view, adapter);
            this.imageLoader = imageLoader;
            this.dateFormatter = dateFormatter;
            ButterKnife.bind(this, view);
        }

        /**
         * Reads competition, match date, player, kind and both teams from the rate and writes them
         * into the four text views. It then picks the rate icon from the kind and loads the
         * avatar.
         */
        void bindRate(Rate rate) {
            String league = rate.getCompetition();
            String date = dateFormatter.format(rate.getMatchDate(), "dd.MM.yyyy");
            name.setText(rate.getPlayer().getName());
            this.rate.setText(rate.getKind());
            teams.setText(String.format(Locale.getDefault(), "%s vs %s", rate.getHomeTeam().getName(), rate.getAwayTeam().getName()));
            // A null league becomes "", so the text is the date followed by a single space; with
            // league "L" it reads "date L".
            dateAndLeague.setText(String.format(Locale.getDefault(), "%s %s", date, league == null ? "" : league));

            loadRateIcon(rate.getKind());
            // The avatar always shows the default_avatar drawable, whichever player the rate is
            // for.
            imageLoader.load(itemView.getContext(), R.drawable.default_avatar, avatar);
        }

        private void loadRateIcon(String rateType) {
            // ic_bench_him is the starting icon, kept for the first listed kind and for any kind
            // that matches none of the exact, case-sensitive strings below.
            int id = R.drawable.ic_bench_him;
            if(rateType.equals("Do zmiany")) {
                //nothing already initialised
            } else if(rateType.equals("Drewno")) {
                id = R.drawable.ic_wood;
            } else if(rateType.equals("Niezniszczalny")) {
                id = R.drawable.ic_indestructible;
            } else if(rateType.equals("Akcja meczu")) {
                id = R.drawable.ic_top_play;
            } else if(rateType.equals("Walczak")) {
                id = R.drawable.ic_thumbs_up;
            } else if(rateType.equals("Klasa światowa")) {
                id = R.drawable.ic_top_player;
            }

            imageLoader.load(itemView.getContext(), id, rateIcon);
        }
    }
}
