/*
 * Binds PlayerCardActivity's view fields to views found by id and wires the six vote image buttons
 * to their click handlers; unbind undoes both. Every lookup is required, so a missing id or a view
 * of the wrong type fails at bind time. The six clickable views are kept in fields only so unbind
 * can detach their listeners after the activity's view references are nulled.
 */
package org.talnetra.ui.match;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import org.talnetra.R;

public class PlayerCardActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared and makes a second unbind throw.
   */
  private PlayerCardActivity activity;

  private View toChangeView;
  private View woodLegsView;
  private View indestructibleView;
  private View matchBallView;
  private View warriorView;
  private View topPlayerView;

  @UiThread
  public PlayerCardActivity_ViewBinding(PlayerCardActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set, as
    // onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayerCardActivity_ViewBinding(final PlayerCardActivity target, View source) {
    this.activity = target;

    View view;
    // Throws IllegalStateException naming the field when the id is missing or has the wrong type;
    // the description string only feeds that message.
    target.name = Utils
            .findRequiredViewAsType(source,
                    R.id.tv_match_player_name, "field 'name'", TextView.class);
    target.shortPosition = Utils
            .findRequiredViewAsType(source,
                    R.id.tv_player_position, "field 'shortPosition'", TextView.class);
    target.avatar = Utils
            .findRequiredViewAsType(source,
                    R.id.iv_player_avatar, "field 'avatar'", CircleImageView.class);
    target.crest = Utils
            .findRequiredViewAsType(source,
                    R.id.iv_team_crest, "field 'crest'", ImageView.class);
    target.page = Utils.findRequiredViewAsType(source,
            R.id.tv_team_page, "field 'page'", TextView.class);
    target.rateLabel = Utils
            .findRequiredViewAsType(source,
                    R.id.tv_rate_label, "field 'rateLabel'", TextView.class);
    target.label = Utils
            .findRequiredViewAsType(source,
                    R.id.label, "field 'label'", TextView.class);

    // Each button is looked up once, then cast for the field and reused to attach the click
    // handler.
    view = Utils.findRequiredView(source, R.id.to_change_btn, "field 'toChangeBtn' and method 'toChangeClick'");
    target.toChangeBtn = Utils.castView(view, R.id.to_change_btn, "field 'toChangeBtn'", ImageView.class);
    toChangeView = view;
    // The debouncing listener suppresses rapid repeat clicks before calling the activity's
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toChangeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wood_legs_btn, "field 'woodLegsBtn' and method 'woodLegsClick'");
    target.woodLegsBtn = Utils.castView(view, R.id.wood_legs_btn, "field 'woodLegsBtn'", ImageView.class);
    woodLegsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.woodLegsClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.indestructible_btn, "field 'indestructibleBtn' and method 'indestructibleClick'");
    target.indestructibleBtn = Utils.castView(view, R.id.indestructible_btn, "field 'indestructibleBtn'", ImageView.class);
    indestructibleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.indestructibleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.match_ball_btn, "field 'matchBallBtn' and method 'matchBallClick'");
    target.matchBallBtn = Utils.castView(view, R.id.match_ball_btn, "field 'matchBallBtn'", ImageView.class);
    matchBallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.matchBallClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.warrior_btn, "field 'warriorBtn' and method 'warriorClick'");
    target.warriorBtn = Utils.castView(view, R.id.warrior_btn, "field 'warriorBtn'", ImageView.class);
    warriorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.warriorClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.top_player_btn, "field 'topPlayerBtn' and method 'topPlayerClick'");
    target.topPlayerBtn = Utils.castView(view, R.id.top_player_btn, "field 'topPlayerBtn'", ImageView.class);
    topPlayerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.topPlayerClick(p0);
      }
    });

    // The slider and vote button get no listeners here; the activity attaches those itself.
    target.voteSeekBar = Utils
            .findRequiredViewAsType(source,
                    R.id.vote_progress, "field 'voteSeekBar'", SeekBar.class);
    target.voteButton = Utils
            .findRequiredViewAsType(source,
                    R.id.vote_btn, "field 'voteButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerCardActivity target = activity;
    // A second unbind is an error, caught by the activity field already being null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    // Nulling the fields lets the activity drop its views after destroy; any later access to them
    // throws NullPointerException.
    target.name = null;
    target.shortPosition = null;
    target.avatar = null;
    target.crest = null;
    target.page = null;
    target.rateLabel = null;
    target.label = null;
    target.toChangeBtn = null;
    target.woodLegsBtn = null;
    target.indestructibleBtn = null;
    target.matchBallBtn = null;
    target.warriorBtn = null;
    target.topPlayerBtn = null;
    target.voteSeekBar = null;
    target.voteButton = null;

    // Detaching the listeners drops the anonymous classes that still reference the activity.
    toChangeView.setOnClickListener(null);
    toChangeView = null;
    woodLegsView.setOnClickListener(null);
    woodLegsView = null;
    indestructibleView.setOnClickListener(null);
    indestructibleView = null;
    matchBallView.setOnClickListener(null);
    matchBallView = null;
    warriorView.setOnClickListener(null);
    warriorView = null;
    topPlayerView.setOnClickListener(null);
    topPlayerView = null;
  }
}
