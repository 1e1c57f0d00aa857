/*
 * Butter Knife binding that looks up eighteen views of a ShareFilterActivity by resource id and
 * stores them in the activity's fields, then clears them on unbind. Lookups start from the
 * window's decor view or a given root, so the activity's layout must already be set when the
 * binding is built. A binding instance can be unbound only once.
 */
package org.talnetra.ui.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.talnetra.R;

public class ShareFilterActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which marks the binding as cleared.
   */
  private ShareFilterActivity target;

  @UiThread
  public ShareFilterActivity_ViewBinding(ShareFilterActivity target) {
    // Uses the decor view as the root, so every view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareFilterActivity_ViewBinding(ShareFilterActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the stated
    // class; the quoted field name appears in that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.providedPhoto = Utils.findRequiredViewAsType(source, R.id.provided_photo, "field 'providedPhoto'", ImageView.class);
    target.clubFunImage = Utils.findRequiredViewAsType(source, R.id.fun_image, "field 'clubFunImage'", ImageView.class);
    target.crestImage = Utils.findRequiredViewAsType(source, R.id.crest_image, "field 'crestImage'", ImageView.class);
    target.clubColorsImage = Utils.findRequiredViewAsType(source, R.id.club_colors_image, "field 'clubColorsImage'", ImageView.class);
    target.goalImage = Utils.findRequiredViewAsType(source, R.id.goal_image, "field 'goalImage'", ImageView.class);
    target.fansImage = Utils.findRequiredViewAsType(source, R.id.fans_image, "field 'fansImage'", ImageView.class);
    target.funColorsBtn = Utils.findRequiredViewAsType(source, R.id.fun_colors_btn, "field 'funColorsBtn'", LinearLayout.class);
    target.clubColorsBtn = Utils.findRequiredViewAsType(source, R.id.club_colors_btn, "field 'clubColorsBtn'", LinearLayout.class);
    target.goalBtn = Utils.findRequiredViewAsType(source, R.id.goal_btn, "field 'goalBtn'", LinearLayout.class);
    target.fansBtn = Utils.findRequiredViewAsType(source, R.id.fans_btn, "field 'fansBtn'", LinearLayout.class);
    target.crestBtn = Utils.findRequiredViewAsType(source, R.id.crest_btn, "field 'crestBtn'", LinearLayout.class);
    target.funText = Utils.findRequiredViewAsType(source, R.id.fun_text, "field 'funText'", TextView.class);
    target.clubText = Utils.findRequiredViewAsType(source, R.id.club_text, "field 'clubText'", TextView.class);
    target.crestText = Utils.findRequiredViewAsType(source, R.id.crest_text, "field 'crestText'", TextView.class);
    target.goalText = Utils.findRequiredViewAsType(source, R.id.goal_text, "field 'goalText'", TextView.class);
    target.fansText = Utils.findRequiredViewAsType(source, R.id.fans_text, "field 'fansText'", TextView.class);
    target.overlay = Utils.findRequiredViewAsType(source, R.id.overlay, "field 'overlay'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareFilterActivity target = this.target;
    // A second unbind fails here instead of silently nulling the fields of an already released
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding stops holding the activity.
    this.target = null;

    // Drops every view reference, so the activity holds no views after unbind; any of these fields
    // read afterwards is null.
    target.toolbar = null;
    target.providedPhoto = null;
    target.clubFunImage = null;
    target.crestImage = null;
    target.clubColorsImage = null;
    target.goalImage = null;
    target.fansImage = null;
    target.funColorsBtn = null;
    target.clubColorsBtn = null;
    target.goalBtn = null;
    target.fansBtn = null;
    target.crestBtn = null;
    target.funText = null;
    target.clubText = null;
    target.crestText = null;
    target.goalText = null;
    target.fansText = null;
    target.overlay = null;
  }
}
