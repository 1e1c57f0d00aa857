/*
 * Fills the six view fields of RateFlexItem.RateViewHolder from an inflated rate row and clears
 * them again on unbind. ButterKnife.bind in the holder's constructor reaches this constructor, so
 * the fields are usable once that call returns.
 */
package org.talnetra.ui.profile.rates;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import org.talnetra.R;

public class RateFlexItem$RateViewHolder_ViewBinding implements Unbinder {
  private RateFlexItem.RateViewHolder target;

  @UiThread
  public RateFlexItem$RateViewHolder_ViewBinding(RateFlexItem.RateViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is not of the
    // given class, and the quoted text names the field in that error.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'avatar'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.player_name, "field 'name'", TextView.class);
    target.rateIcon = Utils.findRequiredViewAsType(source, R.id.right_image, "field 'rateIcon'", ImageView.class);
    target.rate = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rate'", TextView.class);
    target.teams = Utils.findRequiredViewAsType(source, R.id.teams, "field 'teams'", TextView.class);
    target.dateAndLeague = Utils.findRequiredViewAsType(source, R.id.date_league, "field 'dateAndLeague'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RateFlexItem.RateViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binder can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.name = null;
    target.rateIcon = null;
    target.rate = null;
    target.teams = null;
    target.dateAndLeague = null;
  }
}
