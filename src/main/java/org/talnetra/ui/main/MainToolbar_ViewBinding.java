/*
 * Connects MainToolbar to its views. The constructor looks up each field MainToolbar marks with
 * @BindView by id within the source view and assigns it. unbind clears the target and nulls every
 * field.
 */
package org.talnetra.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextSwitcher;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import org.talnetra.R;

public class MainToolbar_ViewBinding implements Unbinder {
  private MainToolbar target;

  @UiThread
  public MainToolbar_ViewBinding(MainToolbar target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, and
    // names the field in the message.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.ab_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.ctb_layout, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tsToolbarTitle = Utils.findRequiredViewAsType(source, R.id.ts_toolbar_title, "field 'tsToolbarTitle'", TextSwitcher.class);
    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'civAvatar'", CircleImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userTitle = Utils.findRequiredViewAsType(source, R.id.user_title, "field 'userTitle'", TextView.class);
    target.userScore = Utils.findRequiredViewAsType(source, R.id.tv_userscore, "field 'userScore'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rb_toolbar_rating, "field 'ratingBar'", RatingBar.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    MainToolbar target = this.target;
    // Only one unbind is allowed; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so the binding no longer holds the
    // toolbar.
    this.target = null;

    // Nulling the fields drops the toolbar's references to its views.
    target.appBarLayout = null;
    target.collapsingToolbar = null;
    target.toolbar = null;
    target.tsToolbarTitle = null;
    target.civAvatar = null;
    target.userName = null;
    target.userTitle = null;
    target.userScore = null;
    target.ratingBar = null;
  }
}
