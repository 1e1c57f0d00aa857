/*
 * Connects a settings fragment to its inflated layout. The constructor looks up each required view
 * by id and stores it in the fragment's field where one exists. It then attaches a debounced click
 * listener that calls the matching fragment method. The binding keeps its own reference to every
 * clickable view, so unbind can later detach those listeners and clear both sets of references.
 * The constructor runs on the UI thread after inflation, and unbind may be called only once per
 * binding.
 */
package org.talnetra.ui.settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.talnetra.R;

public class SettingsFragment_ViewBinding implements Unbinder {
    /**
     * Fragment this binding writes into. unbind sets it to null, and that is how a second unbind
     * is detected.
     */
    private SettingsFragment fragment;

    /**
     * Private copies of each clicked view, kept apart from the fragment's fields so their
     * listeners can still be removed in unbind after those fields are cleared.
     */
    private View betsCheckboxView;
    private View invitationsCheckboxView;
    private View matchClubStatsCheckboxView;
    private View matchPromotedStatsCheckboxView;
    private View crowdfundingCheckboxView;
    private View changeClubView;
    private View followUsView;
    private View rateAppView;
    private View rulesView;
    private View appInfoView;
    private View logoutView;
    private View deleteAccountView;
    /**
     * The only view here with no matching fragment field; it is bound for its click handler alone.
     */
    private View changeLeaguesView;

    @UiThread
    public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
        this.fragment = target;

        // Reused for each lookup. Every block finds a view, casts it into the fragment field where
        // there is one, records it, then attaches the listener.
        View view;
        // findRequiredView throws if the id is absent from the given layout, and the description
        // string naming the field and method goes into that error message.
        view = Utils.findRequiredView(source, R.id.bets_checkbox, "field 'betsCheckbox' and method 'betsClicked'");
        // castView throws if the view found is not a CheckBox, so changing the widget type in the
        // layout fails here at bind time rather than on first use.
        target.betsCheckbox = Utils.castView(view, R.id.bets_checkbox, "field 'betsCheckbox'", CheckBox.class);
        betsCheckboxView = view;
        // Debounced listener: a further click that arrives before the previous one has been
        // handled is ignored, so betsClicked does not run twice for one quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.betsClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.invitations_checkbox, "field 'invitationsCheckbox' and method 'invitationsClicked'");
        target.invitationsCheckbox = Utils.castView(view, R.id.invitations_checkbox, "field 'invitationsCheckbox'", CheckBox.class);
        invitationsCheckboxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.invitationsClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.match_club_stats_checkbox, "field 'matchClubStatsCheckbox' and method 'matchClubStatsClicked'");
        target.matchClubStatsCheckbox = Utils.castView(view, R.id.match_club_stats_checkbox, "field 'matchClubStatsCheckbox'", CheckBox.class);
        matchClubStatsCheckboxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.matchClubStatsClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.match_promoted_stats_checkbox, "field 'matchPromotedStatsCheckbox' and method 'matchPromotedStatsClicked'");
        target.matchPromotedStatsCheckbox = Utils.castView(view, R.id.match_promoted_stats_checkbox, "field 'matchPromotedStatsCheckbox'", CheckBox.class);
        matchPromotedStatsCheckboxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.matchPromotedStatsClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.crowdfunding_checkbox, "field 'crowdfundingCheckbox' and method 'crowdfundingClicked'");
        target.crowdfundingCheckbox = Utils.castView(view, R.id.crowdfunding_checkbox, "field 'crowdfundingCheckbox'", CheckBox.class);
        crowdfundingCheckboxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.crowdfundingClicked();
            }
        });
        // From here on the button rows are cast to RelativeLayout rather than CheckBox, so the
        // layout must use that type for these ids.
        view = Utils.findRequiredView(source, R.id.change_club_btn, "field 'changeClub' and method 'changeClubClicked'");
        target.changeClub = Utils.castView(view, R.id.change_club_btn, "field 'changeClub'", RelativeLayout.class);
        changeClubView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changeClubClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.follow_us_btn, "field 'followUs' and method 'followUsClicked'");
        target.followUs = Utils.castView(view, R.id.follow_us_btn, "field 'followUs'", RelativeLayout.class);
        followUsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.followUsClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.rate_app_btn, "field 'rateApp' and method 'rateAppClicked'");
        target.rateApp = Utils.castView(view, R.id.rate_app_btn, "field 'rateApp'", RelativeLayout.class);
        rateAppView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rateAppClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.rules_btn, "field 'rules' and method 'rulesClicked'");
        target.rules = Utils.castView(view, R.id.rules_btn, "field 'rules'", RelativeLayout.class);
        rulesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rulesClicked();
            }
        });
        // The app info row calls aboutClicked, not a method named after its field.
        view = Utils.findRequiredView(source, R.id.app_info_btn, "field 'appInfo' and method 'aboutClicked'");
        target.appInfo = Utils.castView(view, R.id.app_info_btn, "field 'appInfo'", RelativeLayout.class);
        appInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.aboutClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.logout_btn, "field 'logout' and method 'logoutClicked'");
        target.logout = Utils.castView(view, R.id.logout_btn, "field 'logout'", RelativeLayout.class);
        logoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.logoutClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_account_btn, "field 'deleteAccount' and method 'deleteClicked'");
        target.deleteAccount = Utils.castView(view, R.id.delete_account_btn, "field 'deleteAccount'", RelativeLayout.class);
        deleteAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.deleteClicked();
            }
        });
        // There is no castView step: the view is only looked up and given a listener, so any View
        // type is accepted for this id.
        view = Utils.findRequiredView(source, R.id.change_leagues_btn, "method 'changeLeaguesClicked'");
        changeLeaguesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changeLeaguesClicked();
            }
        });
    }

    /**
     * Clears the fragment's view fields and detaches every listener this binding attached. A
     * second call throws IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {
        SettingsFragment target = fragment;
        // A null reference means unbind has already run on this binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets, so a repeated call fails at the check above.
        fragment = null;

        // Nulling the fragment fields means the fragment no longer refers to the old views once
        // its view hierarchy is gone.
        target.betsCheckbox = null;
        target.invitationsCheckbox = null;
        target.matchClubStatsCheckbox = null;
        target.matchPromotedStatsCheckbox = null;
        target.crowdfundingCheckbox = null;
        target.changeClub = null;
        target.followUs = null;
        target.rateApp = null;
        target.rules = null;
        target.appInfo = null;
        target.logout = null;
        target.deleteAccount = null;

        // Removing a listener drops its anonymous listener object, and each of those holds the
        // target fragment. changeLeaguesView is included even though the fragment has no field for
        // it.
        betsCheckboxView.setOnClickListener(null);
        betsCheckboxView = null;
        invitationsCheckboxView.setOnClickListener(null);
        invitationsCheckboxView = null;
        matchClubStatsCheckboxView.setOnClickListener(null);
        matchClubStatsCheckboxView = null;
        matchPromotedStatsCheckboxView.setOnClickListener(null);
        matchPromotedStatsCheckboxView = null;
        crowdfundingCheckboxView.setOnClickListener(null);
        crowdfundingCheckboxView = null;
        changeClubView.setOnClickListener(null);
        changeClubView = null;
        followUsView.setOnClickListener(null);
        followUsView = null;
        rateAppView.setOnClickListener(null);
        rateAppView = null;
        rulesView.setOnClickListener(null);
        rulesView = null;
        appInfoView.setOnClickListener(null);
        appInfoView = null;
        logoutView.setOnClickListener(null);
        logoutView = null;
        deleteAccountView.setOnClickListener(null);
        deleteAccountView = null;
        changeLeaguesView.setOnClickListener(null);
        changeLeaguesView = null;
    }
}
