/*
 * Drives the main screen's collapsing app bar, including the user profile header, the animated
 * title and the avatar. The constructor binds the views from the activity, then registers two
 * offset listeners. MainToolbarChildOffsetAnim moves, scales and fades the profile as the bar
 * scrolls. ToolbarOffsetListener sets the collapsed flag and applies the expansion lock. The
 * avatar's shown or hidden state is tracked in userProfileVisible and gated by
 * avatarVisibilityEnabled and collapsed, so it only changes on real transitions.
 */
package org.talnetra.ui.main;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.RatingBar;
import android.widget.TextSwitcher;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import org.talnetra.R;
import org.talnetra.model.domain.entity.User;

public class MainToolbar {

    @BindView(R.id.ab_layout)
    AppBarLayout appBarLayout;

    @BindView(R.id.ctb_layout)
    CollapsingToolbarLayout collapsingToolbar;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.ts_toolbar_title)
    TextSwitcher tsToolbarTitle;

    @BindView(R.id.civ_avatar)
    CircleImageView civAvatar;

    @BindView(R.id.user_name)
    TextView userName;

    @BindView(R.id.user_title)
    TextView userTitle;

    @BindView(R.id.tv_userscore)
    TextView userScore;

    @BindView(R.id.rb_toolbar_rating)
    RatingBar ratingBar;

    private boolean avatarVisibilityEnabled = true;
    /**
     * Read by ToolbarOffsetListener. When false, the bar's drag behavior is turned off at full
     * collapse, and reaching full expansion no longer turns it back on.
     */
    boolean expansionEnabled=true;
    private boolean userProfileVisible = true;
    /**
     * Set by ToolbarTitleViewFactory each time the switcher asks for a view, so it refers to the
     * last view made.
     */
    TextView toolbarTitleView;
    Context context;

    /**
     * Written only by ToolbarOffsetListener: true at full collapse, false at full expansion, and
     * unchanged in between.
     */
    boolean collapsed = false;

    MainToolbar(MainActivity activity) {
        context = activity;
        // Binding must come before setupViews, which reads the bound views.
        ButterKnife.bind(this, activity);
        setupViews();
    }

    private void setupViews() {
        appBarLayout.addOnOffsetChangedListener(new MainToolbarChildOffsetAnim(context, civAvatar));
        appBarLayout.addOnOffsetChangedListener(ToolbarOffsetListener.create(this));
        // The factory must be set before any setText, because the switcher builds its child views
        // from it.
        tsToolbarTitle.setFactory(ToolbarTitleViewFactory.create(this));
        Animation inAnim = new AlphaAnimation(0f, 1f);
        inAnim.setInterpolator(new DecelerateInterpolator());
        // The fade-in starts 100 ms late and lasts 200 ms, so the old title, which fades out over
        // 200 ms, is half gone before the new one starts to appear.
        inAnim.setStartOffset(100);
        inAnim.setDuration(200);
        Animation outAnimation = new AlphaAnimation(1f, 0f);
        outAnimation.setInterpolator(new AccelerateInterpolator());
        outAnimation.setDuration(200);
        tsToolbarTitle.setInAnimation(inAnim);
        tsToolbarTitle.setOutAnimation(outAnimation);
    }

    void setTitle(String title) {
        tsToolbarTitle.setText(title);
    }

    void showUser(User user) {
        userName.setText(String.format("%s %s", user.getFirstName(), user.getLastName()));
        // Points are shown with the suffix " pkt", for example 120 becomes "120 pkt".
        userScore.setText(String.format("%d pkt", user.getPoints()));
        ratingBar.setRating(user.getRating());
        userTitle.setText(String.format(" %s", user.getRank()));
        Picasso.with(context).load("http://" + user.getAvatarUrl()).placeholder(R.drawable.default_avatar).into(civAvatar);
    }

    /**
     * Acts only while the switch is enabled and the bar is collapsed, and only on a real change of
     * state, so repeated calls don't restart the fade.
     */
    public void setUserProfileVisibility(boolean userProfileVisibility) {
        if (avatarVisibilityEnabled) {
            if (userProfileVisibility && !userProfileVisible&&collapsed) {
                userProfileVisible = true;
                civAvatar.animate().alpha(1f);
            } else if (!userProfileVisibility && userProfileVisible&&collapsed) {
                userProfileVisible = false;
                civAvatar.animate().alpha(0f);
            }
        }
    }

    /**
     * Unlike the one-argument form, this applies the change whatever the collapse state or switch,
     * then stores the switch value that later one-argument calls obey.
     */
    public void setUserProfileVisibility(boolean userProfileVisibility, boolean visibilitySwitchEnabled) {
        if (userProfileVisibility && !userProfileVisible) {
            userProfileVisible = true;
            civAvatar.animate().alpha(1f);
        } else if (!userProfileVisibility && userProfileVisible) {
            userProfileVisible = false;
            civAvatar.animate().alpha(0f);
        }
            this.avatarVisibilityEnabled = visibilitySwitchEnabled;

    }

    /**
     * Passing true for expanded opens the bar and false collapses it. The lock is stored for
     * ToolbarOffsetListener, which applies it once the bar reaches an end position, and the
     * activated state follows expanded.
     */
    public void collapseToolbar(boolean expanded, boolean animate,boolean lockExpansion) {
        expansionEnabled= !lockExpansion;
        appBarLayout.setExpanded(expanded, animate);
        appBarLayout.setActivated(expanded);
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    /**
     * When the avatar is hidden, this tries to show it again, but the one-argument call only acts
     * if the switch is now on and the bar is collapsed.
     */
    public void setVisibilitySwitchEnabled(boolean visibilitySwitchEnabled) {
        avatarVisibilityEnabled = visibilitySwitchEnabled;
        if(!userProfileVisible){
            setUserProfileVisibility(true);
        }
    }
}
