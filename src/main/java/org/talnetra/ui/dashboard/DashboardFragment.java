/*
 * Builds the dashboard from three sections (events, bets and fundraisings), each with a view
 * pager, a button and an empty-state text. onViewCreated inflates the three section layouts into
 * the container before calling the base class, then gives each pager its own adapter. The
 * presenter pushes lists through showMatches, showBets and showFundraisings, which refill the
 * adapters and switch the button and the empty text. Clicks pass the current pager index back to
 * the presenter to open a match screen or bet details; the fundraising button opens the
 * fundraising page. Load errors show an indefinite snackbar whose action asks the presenter to
 * reload.
 */
package org.talnetra.ui.dashboard;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import javax.inject.Inject;

import org.talnetra.App;
import org.talnetra.R;
import org.talnetra.model.domain.entity.Bet;
import org.talnetra.model.domain.entity.Fundraising;
import org.talnetra.model.domain.entity.Match;
import org.talnetra.presenter.dashboard.DashboardContract;
import org.talnetra.presenter.dashboard.DashboardPresenter;
import org.talnetra.ui.BaseFragment;
import org.talnetra.ui.bet.BetDetailsActivity;
import org.talnetra.ui.main.MainActivity;
import org.talnetra.ui.match.MatchBetsFragment;
import org.talnetra.ui.match.MatchFragment;
import org.talnetra.ui.match.MatchSummaryFragment;
import org.talnetra.ui.util.TimeUtils;
import org.talnetra.ui.util.presenter.PresenterHandlingDelegate;
import org.talnetra.ui.util.presenter.PresenterOwner;
import org.talnetra.ui.util.presenter.SinglePresenterHandlingDelegate;
import org.parceler.Parcels;

public class DashboardFragment extends BaseFragment implements DashboardContract.View, PresenterOwner {
    @Inject TimeUtils timeUtils;
    /**
     * Both injected fields are filled by injectDependencies from the app's dependency graph.
     */
    @Inject DashboardPresenter presenter;

    @BindView(R.id.btn_event_show) Button showEvent;
    @BindView(R.id.btn_bet_take) Button showBets;
    @BindView(R.id.btn_fund_support) Button showFunding;

    @BindView(R.id.vp_events) ViewPager matchViewPager;
    @BindView(R.id.vp_d_bets) ViewPager betViewPager;
    @BindView(R.id.vp_fundraising) ViewPager fundraisingViewPager;

    @BindView(R.id.no_events_data) TextView noEventsText;
    @BindView(R.id.no_bets_data) TextView noBetsText;
    @BindView(R.id.no_fundings_data) TextView noFundingsText;

    /**
     * Root layout that the three sections are added to; it is also the anchor view for the error
     * snackbar.
     */
    private LinearLayout container;

    /**
     * The adapters are created in onViewCreated, so the show methods can only work once the view
     * exists.
     */
    private MatchPagerAdapter matchAdapter;
    private BetsDashboardAdapter betAdapter;
    private FundraisingsDashboardAdapter fundraisingAdapter;

    /**
     * Kept so that reloadAfterError and onDetach can dismiss the snackbar currently shown.
     */
    private Snackbar snackbar;

    public static DashboardFragment newInstance() {
        return new DashboardFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getActivity().setTitle(R.string.title_dashboard);
        return inflater.inflate(R.layout.dashboard_fragment, container, false);
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Sections are inflated without attaching and then added at indices 0, 1 and 2. This keeps
        // them in the order events, bets, fundraising and places them before any children the
        // layout already has.
        container = (LinearLayout) view.findViewById(R.id.ll_dash_container);
        View event = getLayoutInflater(savedInstanceState).inflate(R.layout.dashboard_events, container, false);
        View bet = getLayoutInflater(savedInstanceState).inflate(R.layout.dashboard_bets, container, false);
        View fund = getLayoutInflater(savedInstanceState).inflate(R.layout.dashboard_fundraising, container, false);
        container.addView(event, 0);
        container.addView(bet, 1);
        container.addView(fund, 2);
        // Called only after the three sections are attached, so the whole hierarchy is in place
        // when the base class handles the view; the pager fields are read right after this call.
        super.onViewCreated(view, savedInstanceState);

        // The child fragment manager is used because the page fragments live inside this fragment.
        matchAdapter = new MatchPagerAdapter(getChildFragmentManager());
        matchViewPager.setAdapter(matchAdapter);
        betAdapter = new BetsDashboardAdapter(getChildFragmentManager());
        betViewPager.setAdapter(betAdapter);
        fundraisingAdapter = new FundraisingsDashboardAdapter(getChildFragmentManager());
        fundraisingViewPager.setAdapter(fundraisingAdapter);
    }

    @Override public void injectDependencies() {
        App.getDependencies(getContext()).inject(this);
    }

    @Override public PresenterHandlingDelegate createPresenterDelegate() {
        // The presenter field must already be injected at this point, or the delegate receives
        // null.
        return new SinglePresenterHandlingDelegate(this, presenter);
    }

    @Override public void showMatches(List<Match> matches) {
        matchAdapter.setData(matches);
        // An empty list disables the button and shows the no-data text, so a click never asks the
        // presenter for an index of an empty list.
        if (matches.size() != 0) {
            showEvent.setEnabled(true);
            noEventsText.setVisibility(View.GONE);
        } else {
            showEvent.setEnabled(false);
            noEventsText.setVisibility(View.VISIBLE);
        }
    }

    @Override public void showBets(List<Bet> bets) {
        betAdapter.setData(bets);
        if (bets.size() != 0) {
            showBets.setEnabled(true);
            noBetsText.setVisibility(View.GONE);
        } else {
            showBets.setEnabled(false);
            noBetsText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The same method serves the presenter and the bet button; the bet travels as a
     * Parceler-wrapped extra under "bet".
     */
    @Override public void showBetDetails(Bet bet) {
        Intent intent = new Intent(getContext(), BetDetailsActivity.class);
        intent.putExtra("bet", Parcels.wrap(bet));
        startActivity(intent);
    }

    @Override
    public void showFundraisings(List<Fundraising> fundraisings) {
        fundraisingAdapter.setData(fundraisings);
        if (fundraisings.size() != 0) {
            showFunding.setEnabled(true);
            noFundingsText.setVisibility(View.GONE);
        } else {
            showFunding.setEnabled(false);
            noFundingsText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Every error leads to the same retry snackbar; no error detail reaches the view.
     */
    @Override public void showError() {
        showRetrySnackbar();
    }

    @OnClick(R.id.btn_event_show) void showEvent() {
        // The presenter is asked by pager index, so its match list and the adapter's list must
        // stay in the same order.
        Match match = presenter.getMatch(matchViewPager.getCurrentItem());
        // Assumes the host activity is MainActivity; any other host fails this cast.
        MainActivity activity = (MainActivity) getActivity();

        // Ongoing is checked before finished, so a match reporting both opens MatchFragment; a
        // match that is neither opens MatchBetsFragment.
        if (match.isOngoing()) {
            activity.changeFragmentWithStack(MatchFragment.newInstance(match), MatchFragment.TAG);
        } else if (match.isFinished()) {
            activity.changeFragmentWithStack(MatchSummaryFragment.newInstance(match), MatchSummaryFragment.TAG);
        } else {
            activity.changeFragmentWithStack(MatchBetsFragment.newInstance(match), MatchBetsFragment.TAG);
        }

        activity.collapseToolbar(false, true, true);
    }

    @OnClick(R.id.btn_bet_take) void showBet() {
        // Same index rule as for matches: the presenter's bet list must match the adapter's order.
        showBetDetails(presenter.getBet(betViewPager.getCurrentItem()));
    }

    @OnClick(R.id.btn_fund_support) void showFundraising() {
        ((MainActivity) getActivity()).showChromeCustomTabsWithFundraising();
    }

    private void showRetrySnackbar() {
        // With indefinite length the snackbar stays up until its action or onDetach dismisses it;
        // each error replaces the field with a new snackbar.
        snackbar = Snackbar.make(container, R.string.snackbar_error, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.snackbar_action, v -> reloadAfterError())
                .setActionTextColor(getResources().getColor(R.color.colorAccent));
        snackbar.show();
    }

    final void reloadAfterError() {
        // Dismisses before reloading, so an error during the reload can show a fresh snackbar.
        snackbar.dismiss();
        presenter.reloadOnError();
    }

    @Override public void onDetach() {
        super.onDetach();
        // snackbar is null if no error has been shown yet.
        if (snackbar != null) {
            snackbar.dismiss();
        }
    }
}
