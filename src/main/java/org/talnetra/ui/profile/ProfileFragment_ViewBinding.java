/*
 * Binds ProfileFragment's ten view fields to views found by id in the given root view, after the
 * base binding has done its part, and clears them again on unbind. Each lookup uses
 * findRequiredViewAsType, so a layout that lacks one of these ids, or holds a view of another
 * type, fails at bind time instead of leaving a null field. unbind works once: it drops its target
 * reference first, so a second call throws IllegalStateException.
 */
package org.talnetra.ui.profile;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import org.talnetra.R;
import org.talnetra.ui.BaseFragment_ViewBinding;

public class ProfileFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ProfileFragment target;

  @UiThread
  public ProfileFragment_ViewBinding(ProfileFragment target, View source) {
    // The base class binds its views before this class binds its own fields.
    super(target, source);

    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'name'", TextView.class);
    target.points = Utils.findRequiredViewAsType(source, R.id.user_points, "field 'points'", TextView.class);
    target.pointsForPromotion = Utils.findRequiredViewAsType(source, R.id.points_for_promotion, "field 'pointsForPromotion'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'avatar'", CircleImageView.class);
    target.teamCrest = Utils.findRequiredViewAsType(source, R.id.profile_team_crest, "field 'teamCrest'", CircleImageView.class);
    target.friendsBtn = Utils.findRequiredViewAsType(source, R.id.friends_btn, "field 'friendsBtn'", RelativeLayout.class);
    target.ratesBtn = Utils.findRequiredViewAsType(source, R.id.rates_btn, "field 'ratesBtn'", RelativeLayout.class);
    target.foundingsBtn = Utils.findRequiredViewAsType(source, R.id.foundings_btn, "field 'foundingsBtn'", RelativeLayout.class);
    target.settingsBtn = Utils.findRequiredViewAsType(source, R.id.settings_btn, "field 'settingsBtn'", Button.class);
  }

  @Override
  public void unbind() {
    ProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated unbind is caught by the check above.
    this.target = null;

    target.name = null;
    target.points = null;
    target.pointsForPromotion = null;
    target.ratingBar = null;
    target.avatar = null;
    target.teamCrest = null;
    target.friendsBtn = null;
    target.ratesBtn = null;
    target.foundingsBtn = null;
    target.settingsBtn = null;

    // The base bindings are released last, which reverses the order the constructor used.
    super.unbind();
  }
}
