/*
 * Connects the profile layout to the fragment. On construction it looks up nine views by id into
 * the fragment's fields and attaches debouncing click listeners to the bets, rates and delete
 * buttons, which call the matching fragment methods. It keeps its own references to those three
 * clickable views so unbind can detach the listeners. Unbind then nulls every bound field and lets
 * the base binding clean up.
 */
package org.talnetra.ui.profile;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import org.talnetra.R;
import org.talnetra.ui.BaseFragment_ViewBinding;

public class FriendProfileFragment_ViewBinding extends BaseFragment_ViewBinding {
  private FriendProfileFragment target;

  private View betsButtonView;

  private View ratesButtonView;

  private View deleteButtonView;

  @UiThread
  public FriendProfileFragment_ViewBinding(final FriendProfileFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails with a message naming the field when the view is missing or has another
    // type.
    target.name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'name'", TextView.class);
    target.points = Utils.findRequiredViewAsType(source, R.id.user_points, "field 'points'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'avatar'", CircleImageView.class);
    target.teamCrest = Utils.findRequiredViewAsType(source, R.id.profile_team_crest, "field 'teamCrest'", CircleImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bets_btn, "field 'betsBtn' and method 'onBetsClicked'");
    target.betsBtn = Utils.castView(view, R.id.bets_btn, "field 'betsBtn'", RelativeLayout.class);
    betsButtonView = view;
    // The debouncing listener drops repeated clicks that come in quick succession, so a fast
    // double tap does not push the bets screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBetsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rates_btn, "field 'ratesBtn' and method 'onRatesClicked'");
    target.ratesBtn = Utils.castView(view, R.id.rates_btn, "field 'ratesBtn'", RelativeLayout.class);
    ratesButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRatesClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_btn, "field 'deleteBtn' and method 'onDeleteClicked'");
    target.deleteBtn = Utils.castView(view, R.id.delete_btn, "field 'deleteBtn'", RelativeLayout.class);
    deleteButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClicked();
      }
    });
    target.deleteDivider = Utils.findRequiredView(source, R.id.delete_divider, "field 'deleteDivider'");
  }

  @Override
  public void unbind() {
    FriendProfileFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.points = null;
    target.ratingBar = null;
    target.avatar = null;
    target.teamCrest = null;
    target.betsBtn = null;
    target.ratesBtn = null;
    target.deleteBtn = null;
    target.deleteDivider = null;

    // The listeners reach the fragment through the captured parameter, not this.target, so they
    // must be removed here to stop clicks from reaching an unbound fragment.
    betsButtonView.setOnClickListener(null);
    betsButtonView = null;
    ratesButtonView.setOnClickListener(null);
    ratesButtonView = null;
    deleteButtonView.setOnClickListener(null);
    deleteButtonView = null;

    super.unbind();
  }
}
