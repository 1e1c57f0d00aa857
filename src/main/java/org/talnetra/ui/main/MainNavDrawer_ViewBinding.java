/*
 * ButterKnife binding for MainNavDrawer, created by the ButterKnife.bind(this, header) call in
 * createDrawer: it looks up five header views by id and assigns them to the drawer's fields. Each
 * lookup throws if drawer_header lacks the id or the view there has another type.
 */
package org.talnetra.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import org.talnetra.R;

public class MainNavDrawer_ViewBinding implements Unbinder {
    private MainNavDrawer target;

    @UiThread
    public MainNavDrawer_ViewBinding(MainNavDrawer target, View source) {
        this.target = target;

        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_drawer_name, "field 'tvUserName'", TextView.class);
        target.civUserAvatar = Utils.findRequiredViewAsType(source, R.id.civ_drawer_avatar, "field 'civUserAvatar'", CircleImageView.class);
        target.ivUserTeamLogo = Utils.findRequiredViewAsType(source, R.id.iv_drawer_team_logo, "field 'ivUserTeamLogo'", ImageView.class);
        target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rb_drawer_rating, "field 'ratingBar'", RatingBar.class);
        target.circleImageView = Utils.findRequiredViewAsType(source, R.id.civ_team_logo_background, "field 'circleImageView'", CircleImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads target into a local before clearing the field, so a second call finds null and
        // throws; after unbinding, the nulled view fields leave setUserData and setUserTeam
        // unusable.
        MainNavDrawer target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvUserName = null;
        target.civUserAvatar = null;
        target.ivUserTeamLogo = null;
        target.ratingBar = null;
        target.circleImageView = null;
    }
}
