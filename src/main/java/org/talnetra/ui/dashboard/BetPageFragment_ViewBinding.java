/*
 * Binds the bet page's title and participant text views from an inflated view onto the fragment's
 * fields, and unbind clears them again. The stored fragment reference works as a one-shot guard:
 * unbind nulls it, so a second unbind throws instead of running twice.
 */
package org.talnetra.ui.dashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.talnetra.R;

public class BetPageFragment_ViewBinding implements Unbinder {
  private BetPageFragment fragment;

  @UiThread
  public BetPageFragment_ViewBinding(BetPageFragment target, View source) {
    this.fragment = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_d_bet_title, "field 'tvTitle'", TextView.class);
    target.tvParticipantsAmount = Utils.findRequiredViewAsType(source, R.id.tv_bet_participants, "field 'tvParticipantsAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BetPageFragment target = fragment;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    fragment = null;

    target.tvTitle = null;
    target.tvParticipantsAmount = null;
  }
}
