/*
 * Binds the league teams fragment's back arrow, team list and title views after the base binding
 * runs, and wires the arrow's click to onBackClicked. unbind clears these fields and the listener,
 * then hands over to the base unbind.
 */
package org.talnetra.ui.settings.teamselection;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.talnetra.R;
import org.talnetra.ui.BaseFragment_ViewBinding;

public class LeagueTeamsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private LeagueTeamsFragment fragment;

  private View backArrowView;

  @UiThread
  public LeagueTeamsFragment_ViewBinding(final LeagueTeamsFragment target, View source) {
    // The base binding runs first, so inherited view fields are set before this class adds its
    // own.
    super(target, source);

    this.fragment = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_arrow, "field 'backArrow' and method 'onBackClicked'");
    target.backArrow = Utils.castView(view, R.id.back_arrow, "field 'backArrow'", ImageView.class);
    backArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    // These two views get no listener, so no private reference to them is kept for unbind.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_teams, "field 'recyclerView'", RecyclerView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'toolbarTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    LeagueTeamsFragment target = fragment;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    fragment = null;

    target.backArrow = null;
    target.recyclerView = null;
    target.toolbarTitle = null;

    backArrowView.setOnClickListener(null);
    backArrowView = null;

    // Called last, after this class has released its own views and listener.
    super.unbind();
  }
}
