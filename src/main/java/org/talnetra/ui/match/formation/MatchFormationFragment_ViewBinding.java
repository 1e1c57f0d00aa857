/*
 * Binds the views of MatchFormationFragment's layout into its fields and wires the three vote
 * buttons to its vote methods, using Butter Knife's helpers. The constructor runs the base
 * fragment binding first, then looks up each view by id and fails fast if one is missing or has
 * the wrong type. unbind reverses all of this and may succeed only once per binding. The vote
 * views are also kept here, because unbind needs them to detach their click listeners after the
 * fragment's fields are already cleared.
 */
package org.talnetra.ui.match.formation;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.talnetra.R;
import org.talnetra.ui.BaseFragment_ViewBinding;

public class MatchFormationFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * undone.
   */
  private MatchFormationFragment target;

  private View voteHomeView;

  private View voteAwayView;

  private View voteDrawView;

  @UiThread
  public MatchFormationFragment_ViewBinding(final MatchFormationFragment target, View source) {
    // The base binding must run first, so the inherited fragment fields are bound before this
    // class's own lookups.
    super(target, source);

    this.target = target;

    // Each required lookup throws IllegalStateException naming the field when the id is absent
    // from source or the view is not of the given class.
    target.homeFormationRv = Utils.findRequiredViewAsType(source, R.id.home_formation, "field 'homeFormationRv'", RecyclerView.class);
    target.awayFormationRv = Utils.findRequiredViewAsType(source, R.id.away_formation, "field 'awayFormationRv'", RecyclerView.class);
    target.homeReservePlayers = Utils.findRequiredViewAsType(source, R.id.home_reserve_players, "field 'homeReservePlayers'", RecyclerView.class);
    target.awayReservePlayers = Utils.findRequiredViewAsType(source, R.id.away_reserve_players, "field 'awayReservePlayers'", RecyclerView.class);
    // These PlayerItemView instances have already inflated and bound their own children in their
    // constructors, so only the outer view is looked up here.
    target.homeTrainer = Utils.findRequiredViewAsType(source, R.id.home_trainer, "field 'homeTrainer'", PlayerItemView.class);
    target.awayTrainer = Utils.findRequiredViewAsType(source, R.id.away_trainer, "field 'awayTrainer'", PlayerItemView.class);
    target.voteFragment = Utils.findRequiredViewAsType(source, R.id.vote_fragment, "field 'voteFragment'", ConstraintLayout.class);
    View view;
    // The view is fetched untyped first, so the same object serves as the Button field, the
    // reference kept for unbind and the click source.
    view = Utils.findRequiredView(source, R.id.vote_team_1, "field 'voteHomeTeam' and method 'voteOnHome'");
    target.voteHomeTeam = Utils.castView(view, R.id.vote_team_1, "field 'voteHomeTeam'", Button.class);
    voteHomeView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in the same main-thread pass, so
    // a fast double tap makes one voteOnHome call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.voteOnHome();
      }
    });
    view = Utils.findRequiredView(source, R.id.vote_team_2, "field 'voteAwayTeam' and method 'voteOnAway'");
    target.voteAwayTeam = Utils.castView(view, R.id.vote_team_2, "field 'voteAwayTeam'", Button.class);
    voteAwayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.voteOnAway();
      }
    });
    // vote_team_x is bound to the voteRemis field but its click calls voteOnDraw.
    view = Utils.findRequiredView(source, R.id.vote_team_x, "field 'voteRemis' and method 'voteOnDraw'");
    target.voteRemis = Utils.castView(view, R.id.vote_team_x, "field 'voteRemis'", Button.class);
    voteDrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.voteOnDraw();
      }
    });
    target.homeTeamName = Utils.findRequiredViewAsType(source, R.id.home_field_team_name, "field 'homeTeamName'", TextView.class);
    target.awayTeamName = Utils.findRequiredViewAsType(source, R.id.away_field_team_name, "field 'awayTeamName'", TextView.class);
    target.homeFieldCrest = Utils.findRequiredViewAsType(source, R.id.home_field_team_crest, "field 'homeFieldCrest'", ImageView.class);
    target.awayFieldCrest = Utils.findRequiredViewAsType(source, R.id.away_field_team_crest, "field 'awayFieldCrest'", ImageView.class);
    target.homeReserveCrest = Utils.findRequiredViewAsType(source, R.id.home_reserve_team_crest, "field 'homeReserveCrest'", ImageView.class);
    target.awayReserveCrest = Utils.findRequiredViewAsType(source, R.id.away_reserve_team_crest, "field 'awayReserveCrest'", ImageView.class);
    target.homeTrainerCrest = Utils.findRequiredViewAsType(source, R.id.home_trener_team_crest, "field 'homeTrainerCrest'", ImageView.class);
    target.awayTrainerCrest = Utils.findRequiredViewAsType(source, R.id.away_trener_team_crest, "field 'awayTrainerCrest'", ImageView.class);
    target.refereeHeader = Utils.findRequiredViewAsType(source, R.id.referee_header, "field 'refereeHeader'", TextView.class);
    target.referee = Utils.findRequiredViewAsType(source, R.id.referee, "field 'referee'", PlayerItemView.class);
  }

  @Override
  public void unbind() {
    MatchFormationFragment target = this.target;
    // A second unbind throws here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeFormationRv = null;
    target.awayFormationRv = null;
    target.homeReservePlayers = null;
    target.awayReservePlayers = null;
    target.homeTrainer = null;
    target.awayTrainer = null;
    target.voteFragment = null;
    target.voteHomeTeam = null;
    target.voteAwayTeam = null;
    target.voteRemis = null;
    target.homeTeamName = null;
    target.awayTeamName = null;
    target.homeFieldCrest = null;
    target.awayFieldCrest = null;
    target.homeReserveCrest = null;
    target.awayReserveCrest = null;
    target.homeTrainerCrest = null;
    target.awayTrainerCrest = null;
    target.refereeHeader = null;
    target.referee = null;

    // Removing the listeners drops each anonymous listener's captured reference to the fragment
    // from views that may outlive this binding.
    voteHomeView.setOnClickListener(null);
    voteHomeView = null;
    voteAwayView.setOnClickListener(null);
    voteAwayView = null;
    voteDrawView.setOnClickListener(null);
    voteDrawView = null;

    // The base binding is undone last, the reverse of the constructor's order.
    super.unbind();
  }
}
