/*
 * Connects RateListFragment's rates field to the rv_rates_list RecyclerView on construction and
 * clears it on unbind. The superclass handles the base fragment's views in both steps.
 */
package org.talnetra.ui.profile;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import org.talnetra.R;
import org.talnetra.ui.BaseFragment_ViewBinding;

public class RateListFragment_ViewBinding extends BaseFragment_ViewBinding {
  private RateListFragment target;

  @UiThread
  public RateListFragment_ViewBinding(RateListFragment target, View source) {
    super(target, source);

    this.target = target;

    target.rates = Utils.findRequiredViewAsType(source, R.id.rv_rates_list, "field 'rates'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RateListFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rates = null;

    super.unbind();
  }
}
