/*
 * RecyclerView adapter that lists reserve players, drawing each row with one of two holder types.
 * getItemViewType picks the type from the player's avatar string, and onCreateViewHolder inflates
 * the matching layout and holder. onBindViewHolder passes the player at that position to the
 * holder's bind, which sets the name and incident icon before the subclass adds its avatar or
 * shirt number. All rows read from one internal list, which only setData replaces.
 */
package org.talnetra.ui.match.formation;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.LinkedList;
import java.util.List;

import org.talnetra.R;
import org.talnetra.model.domain.entity.Player;
import org.talnetra.ui.util.ImageLoader;

public class ReserveAdapter extends RecyclerView.Adapter<ReserveAdapter.PlayerViewHolder> {
    private final List<Player> players;

    private final ImageLoader imageLoader;

    public ReserveAdapter(ImageLoader imageLoader){
        this.imageLoader = imageLoader;
        // The adapter owns this list and setData copies into it, so later changes to the caller's
        // list are not seen until setData is called again.
        players = new LinkedList<>();
    }

    @Override
    public PlayerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PlayerViewHolder viewHolder;
        // Type 1 gets the avatar layout; any other value, in practice 2, gets the shirt layout.
        if(viewType == 1) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.match_formation_reserve_avatar_item, parent, false);
            viewHolder = new PlayerWithAvatarViewHolder(itemView, imageLoader);
        } else {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.match_formation_reserve_shirt_item, parent, false);
            viewHolder = new PlayerWithShirtViewHolder(itemView, imageLoader);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(PlayerViewHolder holder, int position) {
        holder.bind(players.get(position));
    }

    @Override
    public int getItemCount() {
        return players.size();
    }

    @Override
    public int getItemViewType(int position) {
        // An avatar string containing "default" yields 2, the shirt-number row; any other string
        // yields 1, the avatar row. For example, "img/default.png" gives 2.
        return players.get(position).getAvatar().contains("default") ? 2 : 1;
    }

    public void setData(List<Player> players){
        this.players.clear();
        this.players.addAll(players);
        // A full refresh is used, since the new list may differ from the old one in length and
        // order.
        notifyDataSetChanged();
    }

    /**
     * This base holder binds no views itself. Each subclass constructor calls ButterKnife.bind,
     * whose binding also fills playerName and event, so only the subclasses are ever created.
     */
    static class PlayerViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.player_name)
        TextView playerName;
        @BindView(R.id.player_event)
        CircleImageView event;
        protected ImageLoader imageLoader;

        public PlayerViewHolder(View itemView, ImageLoader imageLoader) {
            super(itemView);
            this.imageLoader = imageLoader;
        }

        void bind(Player player){
            playerName.setText(player.getName());

            if(player.getIncident() != null){
                // Substitution is the fallback icon: any incident type other than a yellow or red
                // card keeps it.
                int resource = R.drawable.img_substitution;
                switch (player.getIncident().getType()){
                    case YELLOW_CARD:
                        resource = R.drawable.img_yellow_card;
                        break;
                    case RED_CARD:
                        resource = R.drawable.img_red_card;
                        break;
                }

                imageLoader.load(itemView.getContext(), resource, event);
                event.setVisibility(View.VISIBLE);
            } else {
                // Rows are recycled, so the icon must be hidden explicitly, or a previous player's
                // incident would still show.
                event.setVisibility(View.GONE);
            }
        }
    }

    static class PlayerWithAvatarViewHolder extends PlayerViewHolder{
        @BindView(R.id.player_avatar)
        CircleImageView avatar;

        PlayerWithAvatarViewHolder(View itemView, ImageLoader imageLoader) {
            super(itemView, imageLoader);
            ButterKnife.bind(this, itemView);
        }

        @Override
        void bind(Player player){
            super.bind(player);
            imageLoader.load(itemView.getContext(), player.getAvatar(), avatar, R.drawable.default_avatar);
        }
    }

    static class PlayerWithShirtViewHolder extends PlayerViewHolder{
        @BindView(R.id.player_number)
        TextView number;

        PlayerWithShirtViewHolder(View itemView, ImageLoader imageLoader) {
            super(itemView, imageLoader);
            ButterKnife.bind(this, itemView);
        }

        @Override
        void bind(Player player){
            super.bind(player);
            number.setText(String.valueOf(player.getShirtNumber()));
        }
    }
}
