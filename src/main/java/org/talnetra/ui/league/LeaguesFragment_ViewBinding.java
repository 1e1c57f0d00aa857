/*
 * Butter Knife binding for LeaguesFragment. After the base binding, the constructor looks up
 * rv_league_page and stores it as the fragment's recyclerView, failing if it is missing or is not
 * a RecyclerView. unbind clears the field, refuses a second call, and then unbinds the base.
 */
package org.talnetra.ui.league;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import org.talnetra.R;
import org.talnetra.ui.BaseFragment_ViewBinding;

//Generated code from Butter Knife. Do not modify!
public class LeaguesFragment_ViewBinding extends BaseFragment_ViewBinding {
  private LeaguesFragment target;

  @UiThread
  public LeaguesFragment_ViewBinding(LeaguesFragment target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_league_page, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LeaguesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
