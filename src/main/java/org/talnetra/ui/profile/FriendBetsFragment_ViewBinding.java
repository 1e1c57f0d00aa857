/*
 * Binds the bets RecyclerView into the fragment when constructed and clears it again on unbind, on
 * top of the base fragment bindings.
 */
package org.talnetra.ui.profile;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import org.talnetra.R;
import org.talnetra.ui.BaseFragment_ViewBinding;

public class FriendBetsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private FriendBetsFragment target;

  @UiThread
  public FriendBetsFragment_ViewBinding(FriendBetsFragment target, View source) {
    super(target, source);

    this.target = target;

    target.rvBets = Utils.findRequiredViewAsType(source, R.id.rv_bets_page, "field 'rvBets'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FriendBetsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of running twice.
    this.target = null;

    target.rvBets = null;

    super.unbind();
  }
}
