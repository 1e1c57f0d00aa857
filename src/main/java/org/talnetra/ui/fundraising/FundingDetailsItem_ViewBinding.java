/*
 * Assigns the detail row's info, amount and type text views to its fields and clears them again in
 * unbind.
 */
package org.talnetra.ui.fundraising;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.talnetra.R;

public class FundingDetailsItem_ViewBinding implements Unbinder {
  private FundingDetailsItem target;

  @UiThread
  public FundingDetailsItem_ViewBinding(FundingDetailsItem target) {
    // The one-argument form searches the row itself, since the row holds its own children.
    this(target, target);
  }

  @UiThread
  public FundingDetailsItem_ViewBinding(FundingDetailsItem target, View source) {
    this.target = target;

    target.info = Utils.findRequiredViewAsType(source, R.id.detail_info, "field 'info'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.detail_amount, "field 'amount'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.details_type, "field 'type'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FundingDetailsItem target = this.target;
    // A second unbind finds the target already nulled just below and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.info = null;
    target.amount = null;
    target.type = null;
  }
}
