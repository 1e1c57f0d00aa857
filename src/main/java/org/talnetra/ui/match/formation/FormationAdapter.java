/*
 * Feeds a RecyclerView with one tile per player on the pitch for one side of a match. The fragment
 * fills the player list through setHomeData or setAwayData, which fix the line order, and fills a
 * map of the viewer's rates through setMyRates; each call rebuilds its data and redraws
 * everything. Each bind pairs a player with its rate and picks a tile variant from the avatar
 * path: photo tiles or shirt-number tiles. Clicks report the player id, read back from the item
 * tag written during bind, to the shared callback.
 */
package org.talnetra.ui.match.formation;

import android.graphics.drawable.Drawable;
import android.support.v4.util.LongSparseArray;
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

import org.talnetra.R;
import org.talnetra.model.domain.entity.Player;
import org.talnetra.model.domain.entity.Rate;
import org.talnetra.ui.util.ImageLoader;

public class FormationAdapter extends RecyclerView.Adapter<FormationAdapter.PlayerViewHolder> {


    private final ImageLoader imageLoader;
    private final FormationCallback listener;
    private final List<Player> players;
    /**
     * Keyed by player id; the lookup returns null for players without a rate, and the holders
     * treat that as unrated.
     */
    private final LongSparseArray<Rate> rates;

    public FormationAdapter(ImageLoader imageLoader, FormationCallback listener) {
        this.imageLoader = imageLoader;
        this.listener = listener;
        players = new LinkedList<>();
        rates = new LongSparseArray<>();
    }

    @Override
    public PlayerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PlayerViewHolder holder;
        // A quarter of the parent's measured height is used as each tile's minimum height; it is 0
        // if the parent has not been measured yet.
        int height = parent.getMeasuredHeight() / 4;
        // Type 1 comes from getItemViewType for players whose avatar path does not contain
        // "default".
        if (viewType == 1) {
            // Inflated with a null parent, so the inflater does not apply layout params from the
            // item root.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.match_formation_player_avatar_item, null);
            view.setMinimumHeight(height);
            holder = new PlayerWithAvatarViewHolder(view, imageLoader);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.match_formation_player_shirt_item, null);
            view.setMinimumHeight(height);
            holder = new PlayerWithShirtViewHolder(view, imageLoader);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(PlayerViewHolder holder, int position) {
        Player player = players.get(position);
        holder.bind(player, rates.get(player.getId()));
        // The listener is set again on every bind because holders are recycled; it reads the tag
        // at click time, so it reports the player currently shown.
        holder.setClickCallback(listener);
    }

    @Override
    public int getItemCount() {
        return players.size();
    }

    // Players with a default avatar are shown with their shirt number instead
    @Override
    public int getItemViewType(int position) {
        String avatar = players.get(position).getAvatar();
        // getAvatar must not be null here, since contains is called on it; the match is a plain
        // substring test anywhere in the path.
        return avatar.contains("default") ? 2 : 1;
    }

    /**
     * Home order is keeper, defenders, midfielders, forwards; the fragment's span lookup for the
     * home grid expects the keeper at index 0.
     */
    public void setHomeData(List<Player> forwards, List<Player> midfielders, List<Player> defenders, Player goalkeeper) {
        players.clear();
        players.add(goalkeeper);
        players.addAll(defenders);
        players.addAll(midfielders);
        players.addAll(forwards);
        notifyDataSetChanged();
    }

    /**
     * Away order is the reverse, forwards first and keeper last, matching the position ranges of
     * the away span lookup.
     */
    public void setAwayData(List<Player> forwards, List<Player> midfielders, List<Player> defenders, Player goalkeeper) {
        players.clear();
        players.addAll(forwards);
        players.addAll(midfielders);
        players.addAll(defenders);
        players.add(goalkeeper);
        notifyDataSetChanged();
    }

    /**
     * If two rates name the same player id, the later one in the list replaces the earlier.
     */
    public void setMyRates(List<Rate> myRates) {
        rates.clear();
        for (Rate rate : myRates) {
            rates.put(rate.getPlayer().getId(), rate);
        }
        notifyDataSetChanged();
    }

    static class PlayerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.player_name)
        TextView playerName;
        @BindView(R.id.player_points)
        TextView points;
        @BindView(R.id.player_event)
        CircleImageView event;
        @BindView(R.id.player_p)
        CircleImageView pointsBg;
        protected ImageLoader imageLoader;

        public PlayerViewHolder(View itemView, ImageLoader imageLoader) {
            super(itemView);
            this.imageLoader = imageLoader;
        }

        /**
         * Shared binding for both variants; subclasses call it first and then style the tile by
         * whether it is rated.
         */
        void bind(Player player, Rate rate) {
            playerName.setText(player.getName());
            // The id is stored as a string tag so the click listener set in setClickCallback can
            // recover it.
            itemView.setTag(String.valueOf(player.getId()));
            float pointsAvg = player.getPointsAvg().floatValue();
            // Whole averages drop the decimal, for example 7.0 prints as "7" and 6.5 prints as
            // "6.5"; the test uses the float copy while formatting uses the original value.
            if (pointsAvg % 1 == 0) {
                points.setText(String.format(Locale.getDefault(), "%.0f", player.getPointsAvg()));
            } else {
                points.setText(String.format(Locale.getDefault(), "%.1f", player.getPointsAvg()));
            }
            if (player.getIncident() != null) {
                // Substitution is the icon for any incident type not matched below.
                int res = R.drawable.img_substitution;
                switch (player.getIncident().getType()) {
                    case YELLOW_CARD:
                        res = R.drawable.img_yellow_card;
                        break;
                    case RED_CARD:
                        res = R.drawable.img_red_card;
                        break;
                    case GOAL:
                        res = R.drawable.img_soccer;
                        break;
                }
                imageLoader.load(itemView.getContext(), res, event);
                event.setVisibility(View.VISIBLE);
            } else {
                // Hidden explicitly because a recycled holder may still show the previous player's
                // icon.
                event.setVisibility(View.GONE);
            }
        }

        public void setClickCallback(FormationCallback listener) {
            // The item's tag holds the player id
            itemView.setOnClickListener(view -> listener.onMessage(String.valueOf(view.getTag())));
        }
    }

    static class PlayerWithShirtViewHolder extends PlayerViewHolder {
        @BindView(R.id.player_number)
        TextView number;
        @BindView(R.id.player_avatar_bg)
        ImageView playerBorder;
        /**
         * Captured from the layout once, so the unrated look can be restored after a recycled
         * holder showed the accent circle.
         */
        private final Drawable defaultBorder;

        PlayerWithShirtViewHolder(View itemView, ImageLoader imageLoader) {
            super(itemView, imageLoader);
            // Views are bound here rather than in the base constructor, and this must happen
            // before playerBorder is read on the next line.
            ButterKnife.bind(this, itemView);
            defaultBorder = playerBorder.getDrawable();
        }

        @Override
        void bind(Player player, Rate rate) {
            super.bind(player, rate);
            number.setText(String.valueOf(player.getShirtNumber()));
            // A tile counts as rated if the map holds a rate for the player or the player carries
            // its own my-points value.
            if (rate != null || player.getMyPoints() != null) {
                playerBorder.setImageResource(R.drawable.shape_accent_circle);
            } else {
                playerBorder.setImageDrawable(defaultBorder);
            }
        }
    }

    static class PlayerWithAvatarViewHolder extends PlayerViewHolder {
        @BindView(R.id.player_avatar)
        CircleImageView avatar;
        private final int defaultBorderColor;

        PlayerWithAvatarViewHolder(View itemView, ImageLoader imageLoader) {
            super(itemView, imageLoader);
            ButterKnife.bind(this, itemView);
            // Read right after binding so an unrated tile can get its original border color back
            // after recycling.
            defaultBorderColor = avatar.getBorderColor();
        }

        @Override
        void bind(Player player, Rate rate) {
            super.bind(player, rate);
            // The default avatar drawable is passed as the fallback image for the photo load.
            imageLoader.load(itemView.getContext(), player.getAvatar(), avatar, R.drawable.default_avatar);
            if (rate != null || player.getMyPoints() != null) {
                avatar.setBorderColor(event.getResources().getColor(R.color.accent));
            } else {
                avatar.setBorderColor(defaultBorderColor);
            }
        }
    }
}
