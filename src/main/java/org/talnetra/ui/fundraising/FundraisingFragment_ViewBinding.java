/*
 * Attaches FundraisingFragment to its inflated layout. The constructor looks up the four detail
 * rows, the description and target texts, the progress bar and the join button, stores each in the
 * fragment, and routes button clicks to onJoinClick. unbind clears each of these fields and the
 * listener once, then calls the base unbind. Because the base constructor runs first, the base
 * class's bindings are in place before these.
 */
package org.talnetra.ui.fundraising;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.talnetra.R;
import org.talnetra.ui.BaseFragment_ViewBinding;

public class FundraisingFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Held for unbind; set to null there, which marks the binding as released.
   */
  private FundraisingFragment target;

  /**
   * The same view as the join field, kept so its listener can be removed after the field is
   * cleared.
   */
  private View joinView;

  @UiThread
  public FundraisingFragment_ViewBinding(final FundraisingFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The detail rows must be FundingDetailsItem views in the layout, or the lookup fails naming
    // the field.
    target.fundingDetailsCollected = Utils.findRequiredViewAsType(source, R.id.funding_details_collected, "field 'fundingDetailsCollected'", FundingDetailsItem.class);
    target.fundingDetailsFunders = Utils.findRequiredViewAsType(source, R.id.funding_details_funders, "field 'fundingDetailsFunders'", FundingDetailsItem.class);
    target.fundingDetailsToCollect = Utils.findRequiredViewAsType(source, R.id.funding_details_to_collect, "field 'fundingDetailsToCollect'", FundingDetailsItem.class);
    target.fundingDetailsToEnd = Utils.findRequiredViewAsType(source, R.id.funding_details_to_end, "field 'fundingDetailsToEnd'", FundingDetailsItem.class);
    target.details = Utils.findRequiredViewAsType(source, R.id.funding_details, "field 'details'", TextView.class);
    target.toCollectProgress = Utils.findRequiredViewAsType(source, R.id.funding_to_collect_progress, "field 'toCollectProgress'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    // One lookup serves both the join field and the click handler; castView then checks that the
    // view is a Button.
    view = Utils.findRequiredView(source, R.id.join_funding_btn, "field 'join' and method 'onJoinClick'");
    target.join = Utils.castView(view, R.id.join_funding_btn, "field 'join'", Button.class);
    joinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onJoinClick();
      }
    });
  }

  @Override
  public void unbind() {
    FundraisingFragment target = this.target;
    // Calling unbind again throws rather than clearing an already released binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fundingDetailsCollected = null;
    target.fundingDetailsFunders = null;
    target.fundingDetailsToCollect = null;
    target.fundingDetailsToEnd = null;
    target.details = null;
    target.toCollectProgress = null;
    target.progressBar = null;
    target.join = null;

    joinView.setOnClickListener(null);
    joinView = null;

    super.unbind();
  }
}
