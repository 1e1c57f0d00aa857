/*
 * Connects StateViewHolder fields to views in an inflated state layout and routes the refresh
 * button to onRefreshClicked. Each lookup is required, so a layout missing one of these ids fails
 * in the constructor. unbind clears the fields and the click listener and may be called only once.
 * Subclasses call it last through super.
 */
package org.talnetra.ui.util.flex;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.talnetra.R;

public class StateItem$StateViewHolder_ViewBinding implements Unbinder {
  private StateItem.StateViewHolder target;

  private View refreshButton;

  @UiThread
  public StateItem$StateViewHolder_ViewBinding(final StateItem.StateViewHolder target,
      View source) {
    this.target = target;

    target.vfState = Utils.findRequiredViewAsType(source, R.id.vf_state, "field 'vfState'", ViewFlipper.class);
    target.disabledView = Utils.findRequiredView(source, R.id.state_disabled, "field 'disabledView'");
    View view;
    view = Utils.findRequiredView(source, R.id.btn_state_item_refresh, "method 'onRefreshClicked'");
    refreshButton = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive in quick succession, so
    // one tap triggers one refresh.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRefreshClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StateItem.StateViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vfState = null;
    target.disabledView = null;

    // Removing the listener stops the button from holding the holder after unbinding.
    refreshButton.setOnClickListener(null);
    refreshButton = null;
  }
}
