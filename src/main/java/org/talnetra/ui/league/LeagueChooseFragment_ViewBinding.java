/*
 * Butter Knife binding for LeagueChooseFragment. After the base binding, it stores the league
 * RecyclerView and the save TextView in the fragment and routes save clicks to onSaveClicked. It
 * keeps the save view so that unbind can detach the click listener, then clears the fragment's
 * fields and delegates to the base unbind.
 */
package org.talnetra.ui.league;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.talnetra.R;
import org.talnetra.ui.BaseFragment_ViewBinding;

//Generated code from Butter Knife. Do not modify!
public class LeagueChooseFragment_ViewBinding extends BaseFragment_ViewBinding {
  private LeagueChooseFragment target;

  private View saveView;

  @UiThread
  public LeagueChooseFragment_ViewBinding(final LeagueChooseFragment target, View source) {
    super(target, source);

    this.target = target;

    target.rvLeagues = Utils.findRequiredViewAsType(source, R.id.rv_league_page, "field 'rvLeagues'", RecyclerView.class);
    View view;
    // The view is looked up once and then cast separately, because it serves both as the saveBtn
    // field and as the click target kept in saveView.
    view = Utils.findRequiredView(source, R.id.save_btn, "field 'saveBtn' and method 'onSaveClicked'");
    target.saveBtn = Utils.castView(view, R.id.save_btn, "field 'saveBtn'", TextView.class);
    saveView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not call onSaveClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LeagueChooseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLeagues = null;
    target.saveBtn = null;

    // Removing the listener stops late clicks from reaching a fragment whose views are already
    // unbound.
    saveView.setOnClickListener(null);
    saveView = null;

    super.unbind();
  }
}
