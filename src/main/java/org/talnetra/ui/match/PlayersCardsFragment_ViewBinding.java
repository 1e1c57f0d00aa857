/*
 * Binds the players-cards fragment's scroll view, empty-list text and progress bar from the
 * inflated layout, on top of the base fragment bindings, and clears them again on unbind.
 */
package org.talnetra.ui.match;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

import org.talnetra.R;
import org.talnetra.ui.BaseFragment_ViewBinding;

public class PlayersCardsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private PlayersCardsFragment target;

  @UiThread
  public PlayersCardsFragment_ViewBinding(
      PlayersCardsFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing from source or the view has a different type, so a
    // layout change shows up at bind time.
    target.dsvPlayers = Utils.findRequiredViewAsType(source, R.id.dsv_match_players, "field 'dsvPlayers'", DiscreteScrollView.class);
    target.noPlayersInfo = Utils.findRequiredViewAsType(source, R.id.no_players_info, "field 'noPlayersInfo'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    PlayersCardsFragment target = this.target;
    // A second unbind throws because the first one nulled target; the base unbind runs only after
    // this class's fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dsvPlayers = null;
    target.noPlayersInfo = null;
    target.progressBar = null;

    super.unbind();
  }
}
