/*
 * Binds the full-screen holder's empty, progress and error views and its empty-message TextView.
 * The base binding has already filled the flipper, the disabled view and the refresh click. Every
 * id is required in the full-screen layout, so a missing one fails here. unbind throws on a second
 * call, clears these four fields, then lets the base class clear its own.
 */
package org.talnetra.ui.util.flex;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import org.talnetra.R;

public class StateItem$StateFullSizedViewHolder_ViewBinding extends StateItem$StateViewHolder_ViewBinding {
  private StateItem.StateFullSizedViewHolder target;

  @UiThread
  public StateItem$StateFullSizedViewHolder_ViewBinding(StateItem.StateFullSizedViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    target.fullEmptyView = Utils.findRequiredView(source, R.id.state_full_empty, "field 'fullEmptyView'");
    target.fullProgressView = Utils.findRequiredView(source, R.id.state_full_progress, "field 'fullProgressView'");
    target.fullErrorView = Utils.findRequiredView(source, R.id.state_full_error, "field 'fullErrorView'");
    // Also requires the view to be a TextView, and fails if it is another type.
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    StateItem.StateFullSizedViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fullEmptyView = null;
    target.fullProgressView = null;
    target.fullErrorView = null;
    target.tvEmpty = null;

    super.unbind();
  }
}
