/*
 * Builds the navigation drawer with its profile header and fills that header with the signed-in
 * user's data. createDrawer inflates the header, binds its views through ButterKnife and builds a
 * MaterialDrawer whose items carry fixed numeric identifiers, which MainActivity's click switch
 * and removeItem calls depend on. setUserData, setUserTeam and getDrawer read state set in
 * createDrawer, so createDrawer must run first. A drawer listener hides the toolbar's user profile
 * while the drawer opens and shows it again as it closes.
 */
package org.talnetra.ui.main;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.mikepenz.materialdrawer.model.DividerDrawerItem;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import org.talnetra.R;
import org.talnetra.model.domain.entity.Team;
import org.talnetra.model.domain.entity.User;

public class MainNavDrawer {
    /**
     * Null until createDrawer runs.
     */
    private Drawer drawer;

    /**
     * Header views, bound from the inflated drawer_header in createDrawer and null before that.
     */
    @BindView(R.id.civ_team_logo_background) CircleImageView circleImageView;
    @BindView(R.id.civ_drawer_avatar) CircleImageView civUserAvatar;
    @BindView(R.id.iv_drawer_team_logo) ImageView ivUserTeamLogo;
    @BindView(R.id.tv_drawer_name) TextView tvUserName;
    @BindView(R.id.rb_drawer_rating) RatingBar ratingBar;

    Drawer createDrawer(final Activity activity, final MainToolbar toolbar) {
        // Inflated without a parent; DrawerBuilder takes it as the header through withHeader
        // below.
        View header = activity.getLayoutInflater().inflate(R.layout.drawer_header, null);
        ButterKnife.bind(this, header);

        // MainActivity switches on and removes by these identifiers, not list positions; profile
        // is 8 and settings 10, with 9 unused.
        PrimaryDrawerItem chatItem = new PrimaryDrawerItem().withIdentifier(0).withName(R.string.ic_chat_menu).withIcon(R.drawable.ic_chat).withIconTintingEnabled(true);
        PrimaryDrawerItem homeItem = new PrimaryDrawerItem().withIdentifier(1).withName(R.string.drawer_item_home).withIcon(R.drawable.ic_home_menu).withIconTintingEnabled(true);
        PrimaryDrawerItem matchItem = new PrimaryDrawerItem().withIdentifier(2).withName(R.string.drawer_item_matches).withIcon(R.drawable.ic_calendar_menu).withIconTintingEnabled(true);
        PrimaryDrawerItem betItem = new PrimaryDrawerItem().withIdentifier(3).withName(R.string.drawer_item_bets).withIcon(R.drawable.ic_bets_menu).withIconTintingEnabled(true);
        PrimaryDrawerItem rankingItem = new PrimaryDrawerItem().withIdentifier(4).withName(R.string.drawer_item_rankings).withIcon(R.drawable.ic_rankings).withIconTintingEnabled(true);
        // Fundraising and tickets are not selectable, so tapping them leaves the highlight on the
        // current screen's item, since neither replaces the fragment.
        PrimaryDrawerItem fundraisingItem = (PrimaryDrawerItem) new PrimaryDrawerItem().withIdentifier(5).withName(R.string.drawer_item_fundraisings).withIcon(R.drawable.ic_fundraisings_menu).withIconTintingEnabled(true).withSelectable(false);
        PrimaryDrawerItem ticketItem = (PrimaryDrawerItem) new PrimaryDrawerItem().withIdentifier(6).withName(R.string.drawer_item_tickets).withIcon(R.drawable.ic_ticket_menu).withIconTintingEnabled(true).withSelectable(false);
        PrimaryDrawerItem shareItem = new PrimaryDrawerItem().withIdentifier(7).withName(R.string.drawer_item_share).withIcon(R.drawable.ic_share_photo_menu).withIconTintingEnabled(true);
        PrimaryDrawerItem profileItem = new PrimaryDrawerItem().withIdentifier(8).withName(R.string.drawer_item_profile).withIcon(R.drawable.ic_user_menu).withIconTintingEnabled(true);
        PrimaryDrawerItem settingsItem = new PrimaryDrawerItem().withIdentifier(10).withName(R.string.drawer_item_settings).withIcon(R.drawable.ic_settings_menu).withIconTintingEnabled(true);

        drawer = new DrawerBuilder()
                .withActivity(activity)
                .withHeader(header)
                .withHeaderDivider(false)
                .withToolbar(toolbar.getToolbar())
                .withTranslucentStatusBar(true)
                .withActionBarDrawerToggle(true)
                .withActionBarDrawerToggleAnimated(true)
                .withDelayDrawerClickEvent(300)
                .withDelayOnDrawerClose(50)
                .withOnDrawerListener(new Drawer.OnDrawerListener() {
                    // lastSlideOffset holds the previous offset so the direction can be told;
                    // slideHandled lets only the first slide callback of a gesture toggle the
                    // profile and is reset when the drawer settles open or closed, or at an end of
                    // the range below.
                    float lastSlideOffset;
                    boolean profileVisible = true;
                    private boolean slideHandled = false;

                    @Override
                    public void onDrawerOpened(View drawerView) {
                        slideHandled = false;
                    }

                    @Override
                    public void onDrawerClosed(View drawerView) {
                        slideHandled = false;
                    }

                    @Override
                    public void onDrawerSlide(View drawerView, float slideOffset) {
                        // Trace, opening from closed: the first callback at 0.1 is above the last
                        // value 0, so the profile is hidden and later callbacks skip both
                        // branches; closing from open, the first callback at 0.9 is below 1, so it
                        // is shown.
                        if (lastSlideOffset > slideOffset && !slideHandled) {
                            toolbar.setUserProfileVisibility(true);
                            profileVisible = true;
                            slideHandled = true;
                        } else if (!slideHandled) {
                            toolbar.setUserProfileVisibility(false);
                            profileVisible = false;
                            slideHandled = true;
                        }
                        lastSlideOffset = slideOffset;

                        // The ends of the range correct a gesture that turned back midway: at 0
                        // with the profile hidden it is shown again, at 1 with it shown it is
                        // hidden, and both clear slideHandled for the next gesture.
                        if (slideOffset==0 && !profileVisible) {
                            toolbar.setUserProfileVisibility(true);
                            profileVisible = true;
                            slideHandled = false;
                        } else if (slideOffset==1 && profileVisible) {
                            toolbar.setUserProfileVisibility(false);
                            profileVisible = false;
                            slideHandled = false;
                        }
                    }
                })
                .addDrawerItems(
                        homeItem,
                        matchItem,
                        chatItem,
                        betItem,
                        rankingItem,
                        fundraisingItem,
                        ticketItem,
                        shareItem,
                        profileItem,
                        new DividerDrawerItem(),
                        settingsItem
                )
                .build();


        return drawer;
    }

    public void setUserData(User user) {
        // Name is first and last name joined by one space; the rating goes straight to the
        // RatingBar.
        tvUserName.setText(String.format("%s %s", user.getFirstName(), user.getLastName()));
        ratingBar.setRating(user.getRating());
        Picasso.with(civUserAvatar.getContext()).load("http://"+user.getAvatarUrl()).placeholder(R.drawable.default_avatar).into(civUserAvatar);
    }

    public void setUserTeam(Team userTeam) {
        // Same prefix rule as the avatar, but no placeholder is set.
        Picasso.with(ivUserTeamLogo.getContext()).load("http://"+userTeam.getPhoto()).into(ivUserTeamLogo);
    }

    /**
     * MainActivity uses this for item selection, removal and toggle access; null before
     * createDrawer.
     */
    public Drawer getDrawer() {
        return drawer;
    }
}
