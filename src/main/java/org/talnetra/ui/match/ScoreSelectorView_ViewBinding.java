/*
 * Binds a score selector's score text, score background, team logo and circular logo backdrop to
 * its fields, and nulls them on unbind. The one-argument constructor uses the view itself as the
 * source, which works because the view inflates its layout into itself.
 */
package org.talnetra.ui.match;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import org.talnetra.R;

public class ScoreSelectorView_ViewBinding implements Unbinder {
  private ScoreSelectorView target;

  @UiThread
  public ScoreSelectorView_ViewBinding(ScoreSelectorView target) {
    this(target, target);
  }

  @UiThread
  public ScoreSelectorView_ViewBinding(ScoreSelectorView target, View source) {
    this.target = target;

    // A missing id or a view of a different type throws here, with the field named in the message.
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_team_score, "field 'tvScore'", TextView.class);
    target.ivScoreBackground = Utils.findRequiredViewAsType(source, R.id.iv_score_background, "field 'ivScoreBackground'", ImageView.class);
    target.ivTeamLogo = Utils.findRequiredViewAsType(source, R.id.iv_team_logo, "field 'ivTeamLogo'", ImageView.class);
    target.civLogoBackground = Utils.findRequiredViewAsType(source, R.id.civ_team_logo_background, "field 'civLogoBackground'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScoreSelectorView target = this.target;
    // Unbinding twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvScore = null;
    target.ivScoreBackground = null;
    target.ivTeamLogo = null;
    target.civLogoBackground = null;
  }
}
