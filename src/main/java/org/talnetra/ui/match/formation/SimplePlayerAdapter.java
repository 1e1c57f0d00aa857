/*
 * ArrayAdapter that shows players by name and avatar in list widgets that call getView. Each call
 * inflates a fresh row from the reserve shirt layout and fills it from the item at that position.
 */
package org.talnetra.ui.match.formation;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.LinkedList;
import java.util.List;

import org.talnetra.R;
import org.talnetra.model.domain.entity.Player;
import org.talnetra.ui.util.ImageLoader;

public class SimplePlayerAdapter extends ArrayAdapter<Player> {
    private LayoutInflater inflater;
    private ImageLoader imageLoader;

    public SimplePlayerAdapter(@NonNull Context context, ImageLoader imageLoader) {
        // The backing list must be mutable, because setData clears and refills it through the
        // ArrayAdapter methods.
        super(context, R.layout.match_formation_reserve_shirt_item, new LinkedList<Player>());
        this.imageLoader = imageLoader;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.match_formation_reserve_shirt_item, parent, false);

        TextView name = view.findViewById(R.id.player_name);
        CircleImageView avatar = view.findViewById(R.id.player_avatar);
        CircleImageView event = view.findViewById(R.id.player_event);

        Player player = getItem(position);
        name.setText(player.getName());
        // The avatar goes through the shared ImageLoader, with default_avatar passed along as its
        // extra drawable argument.
        imageLoader.load(getContext(), player.getAvatar(), avatar, R.drawable.default_avatar);

        return view;
    }

    public void setData(List<Player> players){
        clear();
        addAll(players);
        // clear and addAll replace the whole content; notifyDataSetChanged then tells attached
        // views to redraw.
        notifyDataSetChanged();
    }
}
