/*
 * Fills the list row holder's time status, collected amount, target amount, user cash and title
 * fields from the row view, and nulls them in unbind. Each lookup throws if its id is missing or
 * not a TextView, naming the field in the message. unbind is single-use: the stored target is
 * cleared first, so a second call throws IllegalStateException.
 */
package org.talnetra.ui.fundraising;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.talnetra.R;

public class FundraisingAdapter$FundraisingViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks this binding as spent.
   */
  private FundraisingAdapter.FundraisingViewHolder target;

  @UiThread
  public FundraisingAdapter$FundraisingViewHolder_ViewBinding(FundraisingAdapter.FundraisingViewHolder target, View source) {
    this.target = target;

    target.timeStatus = Utils.findRequiredViewAsType(source, R.id.funding_time_status, "field 'timeStatus'", TextView.class);
    target.cashCollected = Utils.findRequiredViewAsType(source, R.id.funding_cash_status_fst, "field 'cashCollected'", TextView.class);
    target.cashToCollect = Utils.findRequiredViewAsType(source, R.id.funding_cash_status_2nd, "field 'cashToCollect'", TextView.class);
    target.userCash = Utils.findRequiredViewAsType(source, R.id.user_cash, "field 'userCash'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.funding_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FundraisingAdapter.FundraisingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeStatus = null;
    target.cashCollected = null;
    target.cashToCollect = null;
    target.userCash = null;
    target.title = null;
  }
}
