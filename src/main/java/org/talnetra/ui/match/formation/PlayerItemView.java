/*
 * Compound view showing one person's name and round avatar; the fragment uses it for the trainer
 * and referee slots. Every constructor inflates the same item layout into itself and binds the two
 * child views, after which setPlayer or setPlayerName fills them.
 */
package org.talnetra.ui.match.formation;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.hdodenhof.circleimageview.CircleImageView;

import org.talnetra.R;
import org.talnetra.model.domain.entity.Player;
import org.talnetra.ui.util.ImageLoader;

public class PlayerItemView extends ConstraintLayout {
    @BindView(R.id.player_avatar)
    CircleImageView avatar;
    @BindView(R.id.player_name)
    TextView name;

    public PlayerItemView(Context context) {
        super(context);
        init();
    }

    public PlayerItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PlayerItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Inflating with this as root attaches the layout's children directly to this view. bind must
     * come after, because its lookups search those children and throw if they are absent.
     */
    public void init(){
        inflate(getContext(), R.layout.match_formation_trainer_item, this);
        ButterKnife.bind(this);
    }

    public void setPlayer(Player player, ImageLoader imageLoader){
        name.setText(player.getName());
        imageLoader.load(getContext(), player.getAvatar(), avatar, R.drawable.default_avatar);
    }

    /**
     * Only the text changes; whatever avatar was last loaded stays shown.
     */
    public void setPlayerName(String playerName){
        name.setText(playerName);
    }
}
