/*
 * Binds the list-sized holder's progress and error views on top of the base binding. The list
 * layout needs neither an empty view nor a message text. unbind throws on a second call, clears
 * these two fields, then delegates to the base unbind.
 */
package org.talnetra.ui.util.flex;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import org.talnetra.R;

public class StateItem$StateListSizedViewHolder_ViewBinding extends StateItem$StateViewHolder_ViewBinding {
  private StateItem.StateListSizedViewHolder target;

  @UiThread
  public StateItem$StateListSizedViewHolder_ViewBinding(StateItem.StateListSizedViewHolder target,
      View source) {
    // The base constructor runs first and binds the flipper, disabled view and refresh click that
    // both layouts share.
    super(target, source);

    this.target = target;

    target.listProgressView = Utils.findRequiredView(source, R.id.state_list_progress, "field 'listProgressView'");
    target.listErrorView = Utils.findRequiredView(source, R.id.state_list_error, "field 'listErrorView'");
  }

  @Override
  public void unbind() {
    StateItem.StateListSizedViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listProgressView = null;
    target.listErrorView = null;

    super.unbind();
  }
}
