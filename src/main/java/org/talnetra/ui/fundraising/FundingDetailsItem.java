/*
 * Compound view for one funding detail row: each constructor inflates the row layout into itself
 * and binds its three text views, after which init fills them, appending a colon to the label.
 */
package org.talnetra.ui.fundraising;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.talnetra.R;

public class FundingDetailsItem extends ConstraintLayout {

  @BindView(R.id.detail_info) TextView info;
  @BindView(R.id.detail_amount) TextView amount;
  @BindView(R.id.details_type) TextView type;

  public FundingDetailsItem(Context context) {
    super(context);
    inflateLayout();
  }

  public FundingDetailsItem(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflateLayout();
  }

  public FundingDetailsItem(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inflateLayout();
  }

  /**
   * The layout is attached to this view before binding, so the three fields are only set once its
   * children exist.
   */
  private void inflateLayout() {
    inflate(getContext(), R.layout.funding_details_item, this);
    ButterKnife.bind(this);
  }

  public void init(String info, String amount, String type) {
    this.info.setText(info + ":");
    this.amount.setText(amount);
    this.type.setText(type);
  }
}
