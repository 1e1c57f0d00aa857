/*
 * Binds DeleteDialog's three views into its fields and wires the delete and close buttons to the
 * dialog's delete() and close() methods. unbind reverses this by clearing the fields and
 * listeners, and it may run only once.
 */
package org.talnetra.ui.settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.talnetra.R;

public class DeleteDialog_ViewBinding implements Unbinder {
  private DeleteDialog target;

  private View deleteView;
  private View closeView;

  @UiThread
  public DeleteDialog_ViewBinding(final DeleteDialog target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type fails here, and the quoted text names the field in the
    // error.
    target.dialogMessage = Utils.findRequiredViewAsType(source, R.id.dialog_message, "field 'dialogMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.delete_btn, "field 'delete' and method 'delete'");
    target.delete = Utils.castView(view, R.id.delete_btn, "field 'delete'", Button.class);
    // Kept so unbind can detach the click listener from this view.
    deleteView = view;
    // Drops clicks that arrive before the previous click has been handled on the UI thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete();
      }
    });
    view = Utils.findRequiredView(source, R.id.close_btn, "field 'close' and method 'close'");
    target.close = Utils.castView(view, R.id.close_btn, "field 'close'", Button.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeleteDialog target = this.target;
    // Nulling target first makes a second unbind call fail here instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogMessage = null;
    target.delete = null;
    target.close = null;

    deleteView.setOnClickListener(null);
    deleteView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
