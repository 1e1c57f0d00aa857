/*
 * Wires the close button of TeamDetailsDialogFragment to its onCloseClicked method and removes
 * that listener on unbind. It binds no view fields and has no base binding, so unbind only clears
 * the fragment reference and the listener.
 */
package org.talnetra.ui.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.talnetra.R;

public class TeamDetailsDialogFragment_ViewBinding implements Unbinder {
  private TeamDetailsDialogFragment fragment;

  private View closeView;

  @UiThread
  public TeamDetailsDialogFragment_ViewBinding(final TeamDetailsDialogFragment target, View source) {
    this.fragment = target;

    View view;
    // Throws if the layout has no btn_team_info_close view.
    view = Utils.findRequiredView(source, R.id.btn_team_info_close, "method 'onCloseClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamDetailsDialogFragment target = this.fragment;
    // Because fragment is nulled below, a second unbind reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.fragment = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
