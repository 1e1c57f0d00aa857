/*
 * Binds and releases the league selection fragment's title, save button and league list. The
 * constructor runs the base binding first and then looks these three views up in the source view.
 * unbind clears them and then hands off to the base unbind.
 */
package org.talnetra.ui.settings.teamselection;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import org.talnetra.R;
import org.talnetra.ui.BaseFragment_ViewBinding;

public class LeaguesSelectionFragment_ViewBinding extends BaseFragment_ViewBinding {
  private LeaguesSelectionFragment target;

  @UiThread
  public LeaguesSelectionFragment_ViewBinding(LeaguesSelectionFragment target, View source) {
    super(target, source);
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.save_btn, "field 'save'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_league_page, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LeaguesSelectionFragment target = this.target;
    // Only one unbind may run: the first call nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.save = null;
    target.recyclerView = null;

    super.unbind();
  }
}
