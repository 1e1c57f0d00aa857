/*
 * The settings screen shows notification choices as checkboxes, saves each change as it is
 * clicked, opens other screens, and logs out or deletes the account. Dependencies are injected in
 * onCreate, before onViewCreated binds the views and fills the checkboxes from stored
 * subscriptions and the stored user's team. Account deletion flows from the delete button to a
 * DeleteDialog holding onDeleteListener, then to requestAccountDeletion, whose success path shares
 * logoutAndRedirectToLogin with plain logout. That method starts FCM instance id deletion on a
 * separate thread and restarts at LoginActivity, while onDestroy cancels a deletion still in
 * flight.
 */
package org.talnetra.ui.settings;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.iid.FirebaseInstanceId;

import es.dmoral.toasty.Toasty;

import java.io.IOException;

import javax.inject.Inject;

import org.talnetra.App;
import org.talnetra.R;
import org.talnetra.model.data.messaging.firebase.FcmMessagingManager;
import org.talnetra.model.data.storage.FcmSubscriptionStorage;
import org.talnetra.model.data.storage.UserStorage;
import org.talnetra.model.domain.manager.UserManager;
import org.talnetra.ui.league.LeagueChooseFragment;
import org.talnetra.ui.login.LoginActivity;
import org.talnetra.ui.main.MainActivity;
import org.talnetra.ui.settings.teamselection.LeaguesSelectionFragment;
import org.talnetra.ui.tutorial.TutorialActivity;
import org.talnetra.util.AppUtils;

import rx.Subscription;

import timber.log.Timber;

public class SettingsFragment extends Fragment {
    public static final String TAG = SettingsFragment.class.getSimpleName();
    /**
     * Three of these checkboxes persist through fcmSubscriptionStorage, while the club and
     * promoted-match ones go through fcmMessagingManager.
     */
    @BindView(R.id.bets_checkbox) CheckBox betsCheckbox;
    @BindView(R.id.invitations_checkbox) CheckBox invitationsCheckbox;
    @BindView(R.id.match_club_stats_checkbox) CheckBox matchClubStatsCheckbox;
    @BindView(R.id.match_promoted_stats_checkbox) CheckBox matchPromotedStatsCheckbox;
    @BindView(R.id.crowdfunding_checkbox) CheckBox crowdfundingCheckbox;
    @BindView(R.id.change_club_btn) RelativeLayout changeClub;
    @BindView(R.id.app_info_btn) RelativeLayout appInfo;

    @BindView(R.id.follow_us_btn) RelativeLayout followUs;
    @BindView(R.id.rate_app_btn) RelativeLayout rateApp;
    @BindView(R.id.rules_btn) RelativeLayout rules;
    @BindView(R.id.logout_btn) RelativeLayout logout;
    @BindView(R.id.delete_account_btn) RelativeLayout deleteAccount;

    @Inject UserStorage userStorage;
    @Inject UserManager userManager;
    @Inject FcmMessagingManager fcmMessagingManager;
    @Inject FcmSubscriptionStorage fcmSubscriptionStorage;
    /**
     * Created once per onCreate as a reference to requestAccountDeletion, so the dialog calls back
     * into this fragment instance.
     */
    private OnDeleteListener onDeleteListener;
    /**
     * Only the latest request is kept; a second request replaces it, and onDestroy cancels just
     * that one.
     */
    private Subscription deletionSubscription;

    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onViewCreated, which reads fcmSubscriptionStorage and userStorage.
        App.getDependencies(getContext()).inject(this);
        onDeleteListener = this::requestAccountDeletion;
    }

    @Override
    public void onDestroy() {
        // A deletion still running when the screen closes answers to no activity.
        if (deletionSubscription != null) {
            deletionSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getActivity().setTitle(getString(R.string.title_settings));
        return inflater.inflate(R.layout.settings_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        // Runs after binding because it writes into the bound checkboxes.
        updateSubscriptionCheckboxes();
    }

    private void updateSubscriptionCheckboxes() {
        betsCheckbox.setChecked(fcmSubscriptionStorage.getBetsSubscription());
        invitationsCheckbox.setChecked(fcmSubscriptionStorage.getInvitationSubscription());
        // Checked only if the stored team subscriptions contain the user's current team id. This
        // requires userStorage to hold a user.
        matchClubStatsCheckbox.setChecked(
                fcmSubscriptionStorage.getTeamsSubscriptions()
                .contains(userStorage.getUser().getTeamId()));
        matchPromotedStatsCheckbox.setChecked(fcmSubscriptionStorage.getPromotedMatchesSubscription());
        crowdfundingCheckbox.setChecked(fcmSubscriptionStorage.getCrowdfundingSubscription());
    }

    @OnClick(R.id.bets_checkbox)
    void betsClicked() {
        // A CheckBox toggles itself before the click handler runs, so isChecked already gives the
        // new state to store.
        fcmSubscriptionStorage.storeBetsSubscription(betsCheckbox.isChecked());
    }

    @OnClick(R.id.invitations_checkbox)
    void invitationsClicked() {
        fcmSubscriptionStorage.storeInvitationSubscription(invitationsCheckbox.isChecked());
    }

    @OnClick(R.id.match_club_stats_checkbox)
    void matchClubStatsClicked() {
        if (matchClubStatsCheckbox.isChecked()) {
            // The same team id decides the checkbox state in updateSubscriptionCheckboxes, so the
            // two must stay in step.
            fcmMessagingManager.subscribeTeamEvents(userStorage.getUser().getTeamId());
        } else {
            fcmMessagingManager.unsubscribeTeamEvents(userStorage.getUser().getTeamId());
        }
    }

    @OnClick(R.id.match_promoted_stats_checkbox)
    void matchPromotedStatsClicked() {
        if (matchPromotedStatsCheckbox.isChecked()) {
            fcmMessagingManager.subscribePromotedMatches();
        } else {
            fcmMessagingManager.unsubscribePromotedMatches();
        }
    }

    @OnClick(R.id.crowdfunding_checkbox)
    void crowdfundingClicked() {
        fcmSubscriptionStorage.storeCrowdfundingSubscription(crowdfundingCheckbox.isChecked());
    }

    @OnClick(R.id.change_club_btn)
    void changeClubClicked() {
        // The host activity must be MainActivity, or this cast throws.
        MainActivity activity = (MainActivity) getActivity();
        activity.changeFragmentWithStack(LeaguesSelectionFragment.newInstance(), LeaguesSelectionFragment.TAG);
    }

    @OnClick(R.id.change_league_btn)
    void changeLeaguesClicked() {
        MainActivity activity = (MainActivity) getActivity();
        activity.changeFragmentWithStack(LeagueChooseFragment.newInstance(), LeagueChooseFragment.TAG);
    }

    @OnClick(R.id.app_info_btn)
    void aboutClicked() {
        MainActivity activity = (MainActivity) getActivity();
        activity.changeFragmentWithStack(AboutFragment.newInstance(), AboutFragment.TAG);
    }

    @OnClick(R.id.follow_us_btn)
    void followUsClicked() {
        MainActivity activity = (MainActivity) getActivity();
        activity.changeFragmentWithStack(FollowUsFragment.newInstance(), AboutFragment.TAG);
    }

    @OnClick(R.id.rate_app_btn)
    void rateAppClicked() {
        // Passes this app's own package name, so the store page shown is for this app.
        AppUtils.openAppInMarket(getActivity(), getActivity().getPackageName());
    }

    @OnClick(R.id.rules_btn)
    void rulesClicked() {
        startActivity(new Intent(getContext(), TutorialActivity.class));
    }

    @OnClick(R.id.logout_btn)
    void logoutClicked() {
        // Logout clears the stored user here; unlike deletion, it makes no call to userManager.
        userStorage.clear();
        logoutAndRedirectToLogin();
    }

    @OnClick(R.id.delete_account_btn)
    void deleteClicked() {
        showDeleteDialog();
    }


    /******************************** Delete Account *********************************************/

    private void deleteFcmInstanceId() {
        // deleteInstanceId blocks, so it runs on its own thread
        Thread deleteInstance = new Thread(SettingsFragment::deleteInstance);
        // The thread is not waited for, so the login screen opens at once and a failure is only
        // printed.
        deleteInstance.start();
    }

    private void showDeleteDialog() {
        // No message is passed, so message stays null and the layout's default text is shown.
        DeleteDialog deleteDialog = DeleteDialog.newInstance();
        deleteDialog.setOnDeleteListener(onDeleteListener);
        // The child fragment manager ties the dialog to this fragment rather than to the activity.
        deleteDialog.show(getChildFragmentManager(), TAG);
    }

    private static void deleteInstance() {
        try {
            FirebaseInstanceId.getInstance().deleteInstanceId();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The deletion result itself is unused: any success runs the logout path, while an error logs
     * a line and shows a toast, and the user stays on this screen.
     */
    final void requestAccountDeletion() {
        deletionSubscription = userManager.deleteAccount()
                .subscribe(result -> logoutAndRedirectToLogin(),
                        error -> {
                            Timber.d("Cannot delete account");
                            Toasty.info(getActivity(), "Usuni\u0119cie konta nie powiod\u0142o si\u0119").show();
                        });
    }

    final void logoutAndRedirectToLogin() {
        // Both logout and successful deletion pass here, so the FCM instance id is deleted in
        // either case.
        deleteFcmInstanceId();
        Intent i = new Intent(getContext(), LoginActivity.class);
        // close all other activities
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        // Finishing the host activity keeps the settings screen from remaining under the login
        // screen.
        getActivity().finish();
    }

    /**
     * The single callback DeleteDialog fires when its delete button is clicked.
     */
    public interface OnDeleteListener {
        void deleteAccount();
    }
}
