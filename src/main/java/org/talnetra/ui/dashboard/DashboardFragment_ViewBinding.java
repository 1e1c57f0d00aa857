/*
 * Wires the dashboard's views to DashboardFragment after the base-class binding has run. Each of
 * the three buttons is looked up once, stored in its fragment field and given a click listener
 * that calls the matching click method. The three pagers and three empty-state texts are looked up
 * by id and type. unbind reverses all of this, then lets the base class unbind.
 */
package org.talnetra.ui.dashboard;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.talnetra.R;
import org.talnetra.ui.BaseFragment_ViewBinding;

public class DashboardFragment_ViewBinding extends BaseFragment_ViewBinding {
  private DashboardFragment fragment;

  private View showEventView;

  private View showBetView;

  private View showFundingView;

  @UiThread
  public DashboardFragment_ViewBinding(final DashboardFragment target, View source) {
    // Base bindings are set up first here and torn down last in unbind.
    super(target, source);

    this.fragment = target;

    View view;
    // The raw view is also kept in showEventView so that unbind can remove its listener after the
    // fragment field is cleared.
    view = Utils.findRequiredView(source, R.id.btn_event_show, "field 'showEvent' and method 'showEvent'");
    target.showEvent = Utils.castView(view, R.id.btn_event_show, "field 'showEvent'", Button.class);
    showEventView = view;
    // The debouncing listener filters rapid repeat clicks, so a quick double tap runs showEvent
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showEvent();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bet_take, "field 'showBets' and method 'showBet'");
    target.showBets = Utils.castView(view, R.id.btn_bet_take, "field 'showBets'", Button.class);
    showBetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showBet();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fund_support, "field 'showFunding' and method 'showFundraising'");
    target.showFunding = Utils.castView(view, R.id.btn_fund_support, "field 'showFunding'", Button.class);
    showFundingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showFundraising();
      }
    });
    // findRequiredViewAsType throws if the id is missing from the hierarchy or the view has a
    // different type.
    target.matchViewPager = Utils.findRequiredViewAsType(source, R.id.vp_events, "field 'matchViewPager'", ViewPager.class);
    target.betViewPager = Utils.findRequiredViewAsType(source, R.id.vp_d_bets, "field 'betViewPager'", ViewPager.class);
    target.fundraisingViewPager = Utils.findRequiredViewAsType(source, R.id.vp_fundraising, "field 'fundraisingViewPager'", ViewPager.class);
    target.noEventsText = Utils.findRequiredViewAsType(source, R.id.no_events_data, "field 'noEventsText'", TextView.class);
    target.noBetsText = Utils.findRequiredViewAsType(source, R.id.no_bets_data, "field 'noBetsText'", TextView.class);
    target.noFundingsText = Utils.findRequiredViewAsType(source, R.id.no_fundings_data, "field 'noFundingsText'", TextView.class);
  }

  @Override
  public void unbind() {
    DashboardFragment target = fragment;
    // A second unbind throws here, because the first one already set fragment to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    fragment = null;

    target.showEvent = null;
    target.showBets = null;
    target.showFunding = null;
    target.matchViewPager = null;
    target.betViewPager = null;
    target.fundraisingViewPager = null;
    target.noEventsText = null;
    target.noBetsText = null;
    target.noFundingsText = null;

    // Listeners are removed so the views stop holding the fragment through the anonymous listener
    // classes.
    showEventView.setOnClickListener(null);
    showEventView = null;
    showBetView.setOnClickListener(null);
    showBetView = null;
    showFundingView.setOnClickListener(null);
    showFundingView = null;

    super.unbind();
  }
}
