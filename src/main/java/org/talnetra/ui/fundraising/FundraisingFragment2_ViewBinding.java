/*
 * Connects FundraisingFragment2 to its inflated layout. The constructor finds each required view
 * by id, stores it in the fragment's matching field, and sends clicks on join_img2 to onJoinClick.
 * unbind undoes this once, clearing the fields and the listener, then lets the base binding
 * release its own part. The base constructor runs first, so the base class's bindings exist before
 * these are made.
 */
package org.talnetra.ui.fundraising;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.talnetra.R;
import org.talnetra.ui.BaseFragment_ViewBinding;

public class FundraisingFragment2_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Kept so unbind knows which fragment to clear; unbind nulls it, which also marks this binding
   * as released.
   */
  private FundraisingFragment2 target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View joinView;

  @UiThread
  public FundraisingFragment2_ViewBinding(final FundraisingFragment2 target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing id or a view of another type fails here with a message that names the field.
    target.title = Utils.findRequiredViewAsType(source, R.id.funding_topic, "field 'title'", TextView.class);
    target.usersCount = Utils.findRequiredViewAsType(source, R.id.users_count, "field 'usersCount'", TextView.class);
    target.startDate = Utils.findRequiredViewAsType(source, R.id.funding_start_date, "field 'startDate'", TextView.class);
    target.endDate = Utils.findRequiredViewAsType(source, R.id.funding_end_date, "field 'endDate'", TextView.class);
    target.cashNeeded = Utils.findRequiredViewAsType(source, R.id.cash_needed, "field 'cashNeeded'", TextView.class);
    target.details = Utils.findRequiredViewAsType(source, R.id.funding_details, "field 'details'", TextView.class);
    target.collectedCash = Utils.findRequiredViewAsType(source, R.id.collected_cash, "field 'collectedCash'", TextView.class);
    target.cashToCollect = Utils.findRequiredViewAsType(source, R.id.cash_to_collect, "field 'cashToCollect'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.join_img2, "method 'onJoinClick'");
    joinView = view;
    // The debouncing listener ignores further clicks until the current one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onJoinClick();
      }
    });
  }

  @Override
  public void unbind() {
    FundraisingFragment2 target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.usersCount = null;
    target.startDate = null;
    target.endDate = null;
    target.cashNeeded = null;
    target.details = null;
    target.collectedCash = null;
    target.cashToCollect = null;
    target.progressBar = null;

    joinView.setOnClickListener(null);
    joinView = null;

    super.unbind();
  }
}
