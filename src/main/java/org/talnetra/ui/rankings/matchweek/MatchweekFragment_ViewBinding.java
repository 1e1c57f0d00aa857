/*
 * Connects MatchweekFragment to its layout. After the base binding runs, the round Spinner and the
 * match RecyclerView are looked up by id into the fragment's fields. unbind nulls both fields
 * before calling the base unbind, and throws if the bindings were already cleared.
 */
package org.talnetra.ui.rankings.matchweek;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;

import butterknife.internal.Utils;

import org.talnetra.R;
import org.talnetra.ui.BaseFragment_ViewBinding;

public class MatchweekFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MatchweekFragment target;

  @UiThread
  public MatchweekFragment_ViewBinding(MatchweekFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails with an error naming the field when the id is missing from source or the
    // view has another type.
    target.spnrMatchweek = Utils.findRequiredViewAsType(source, R.id.spinner_matchweeks, "field 'spnrMatchweek'", Spinner.class);
    target.rvMatchweekMatches = Utils.findRequiredViewAsType(source, R.id.rv_matchweek_matches, "field 'rvMatchweekMatches'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MatchweekFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spnrMatchweek = null;
    target.rvMatchweekMatches = null;

    super.unbind();
  }
}
