/*
 * Hosts the app's main screen: a custom toolbar, a navigation drawer and one content fragment
 * swapped through changeFragment. Most drawer clicks, the avatar click and the presenter's show*
 * callbacks collapse or expand the toolbar and then replace the fragment. A back stack listener
 * switches the drawer between hamburger and back arrow, and onBackPressed falls back to the
 * dashboard. The injected presenter receives launch and new-intent extras and pushes user, team
 * and navigation targets back through the view methods. Camera and storage access go through
 * MainPermissions, which reaches the @NeedsPermission methods only after a grant.
 */
package org.talnetra.ui.main;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.customtabs.CustomTabsIntent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.graphics.drawable.DrawerArrowDrawable;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.List;

import javax.inject.Inject;

import org.talnetra.App;
import org.talnetra.R;
import org.talnetra.model.data.messaging.firebase.MessagingManager;
import org.talnetra.model.domain.entity.Bet;
import org.talnetra.model.domain.entity.Match;
import org.talnetra.model.domain.entity.Team;
import org.talnetra.model.domain.entity.User;
import org.talnetra.presenter.main.MainContract;
import org.talnetra.presenter.main.MainPresenter;
import org.talnetra.ui.BaseActivity;
import org.talnetra.ui.bet.BetsFragment;
import org.talnetra.ui.chat.ChatFragment;
import org.talnetra.ui.chat.ConversationFragment;
import org.talnetra.ui.dashboard.DashboardFragment;
import org.talnetra.ui.main.ComponentsOwner.CameraOwner;
import org.talnetra.ui.main.ComponentsOwner.StorageOwner;
import org.talnetra.ui.matches.MatchesFragment;
import org.talnetra.ui.profile.ProfileFragment;
import org.talnetra.ui.rankings.RankingLeagueSelectionFragment;
import org.talnetra.ui.settings.SettingsFragment;
import org.talnetra.ui.share.EnetpulseEkstraklasa;
import org.talnetra.ui.share.ShareFragment;
import org.talnetra.ui.tickets.TicketActivity;
import org.talnetra.ui.util.ScreenUtils;
import org.talnetra.ui.util.presenter.PresenterHandlingDelegate;
import org.talnetra.ui.util.presenter.PresenterOwner;
import org.talnetra.ui.util.presenter.SinglePresenterHandlingDelegate;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

import timber.log.Timber;

@RuntimePermissions
public class MainActivity extends BaseActivity implements MessagingManager.ErrorHandling, MainContract.View, PermissionHandler, PresenterOwner {

    /**
     * Filled by injectDependencies and used in onCreate right after super.onCreate, so it has to
     * be injected by then or processRequest and initMessaging throw.
     */
    @Inject MainPresenter presenter;

    private Unbinder unbinder;
    /**
     * Set only by onMessagingManagerInitError and kept so onDestroy can dismiss a dialog that is
     * still on screen.
     */
    private AlertDialog messageDialog;

    /**
     * Both are created in onCreate, the toolbar first because the drawer is built around it; the
     * view and navigation methods use them without null checks.
     */
    MainToolbar toolbar;
    MainNavDrawer navDrawer;

    /**
     * Plain cast, so callers must pass this activity; any other activity type throws
     * ClassCastException.
     */
    public static MainActivity get(Activity activity) {
        return (MainActivity) activity;
    }

    /**
     * FLAG_ACTIVITY_SINGLE_TOP makes an instance already at the top of the task receive the intent
     * through onNewIntent instead of a new instance being created; the id travels as the int extra
     * "contentRequestId" that onNewIntent checks for.
     */
    public static Intent startIntent(final Context startContext, final int requestId){
        Timber.d("Creating intent with request = " + requestId);
        Intent intent = new Intent(startContext, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("contentRequestId", requestId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);

        unbinder = ButterKnife.bind(this);

        toolbar = new MainToolbar(this);
        // Must come before getSupportActionBar, which returns the action bar built from this
        // toolbar; the empty title stops it showing its own, since titles go to the custom toolbar
        // through setTitle.
        setSupportActionBar(toolbar.getToolbar());
        getSupportActionBar().setTitle("");
        // Needs the toolbar and action bar set up above, because the drawer toggle attaches to
        // both.
        initNavDrawer();

        // Extras are processed only on a fresh start; after a recreation savedInstanceState is
        // non-null, so the same launch request is not handled twice.
        if (getIntent().getExtras() != null && savedInstanceState == null) {
            presenter.processRequest(getIntent().getExtras());
        }

        presenter.initMessaging(this);

        // On recreation the fragment manager restores the previous fragments, so the dashboard is
        // added only when starting fresh.
        if (savedInstanceState == null) {
            changeFragment(DashboardFragment.newInstance());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only intents carrying the request extra are passed on, and their extras are read from
        // the new intent, because getIntent still returns the intent that started the activity.
        if (intent.hasExtra("contentRequestId")) {
            Timber.d("New intent occur: requestId=%d", intent.getExtras().getInt("contentRequestId"));
            presenter.processRequest(intent.getExtras());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife binding made in onCreate, which also removes the avatar click
        // listener.
        unbinder.unbind();
        // Dismissing a dialog still on screen keeps its window from outliving the activity.
        if (messageDialog != null && messageDialog.isShowing()) {
            messageDialog.dismiss();
        }
    }

    @Override
    public PresenterHandlingDelegate createPresenterDelegate() {
        return new SinglePresenterHandlingDelegate(this, presenter);
    }

    @Override
    public void injectDependencies() {
        // Fills the @Inject presenter field from the app-wide dependency graph.
        App.getDependencies(this).inject(this);
    }

    @Override
    public void setUserData(User user) {
        toolbar.showUser(user);
        navDrawer.setUserData(user);
        // The tickets item is offered only to fans of one team, whose id differs per flavor
        if ("prod".equals("devel") && user.getTeamId() != 4600 || "prod".equals("prod") && user.getTeamId() != 4561) {
            // With both flavor strings fixed as written, the first clause is false and the second
            // reduces to teamId != 4561, so for example a user with team 4600 loses the item with
            // identifier 6 (tickets).
            navDrawer.getDrawer().removeItem(6);
        }
    }

    @Override
    public void setUserTeam(Team userTeam) {
        navDrawer.setUserTeam(userTeam);
        // Compares every id in AllTeams with the team's Enetpulse id; with no match the share item
        // (identifier 7) is removed, so only users whose team is in that list keep it.
        boolean isPlayerInEkstraklasa = false;
        for (int teamId : EnetpulseEkstraklasa.AllTeams) {
            if (teamId == userTeam.getEnetpulseId()) {
                isPlayerInEkstraklasa = true;
            }
        }
        if (!isPlayerInEkstraklasa) {
            navDrawer.getDrawer().removeItem(7);
        }
    }

    /**
     * Each show* callback below collapses and locks the toolbar with animation before replacing
     * the fragment, the same way a drawer navigation does.
     */
    @Override
    public void showBet(Bet bet) {
        toolbar.collapseToolbar(false, true, true);
        changeFragment(BetsFragment.newInstance(bet));
    }

    @Override
    public void showMatch(Match match) {
        toolbar.collapseToolbar(false, true, true);
        changeFragment(MatchesFragment.newInstance(match));
    }

    @Override
    public void showConversation(long conversationId) {
        toolbar.collapseToolbar(false, true, true);
        changeFragment(ConversationFragment.newInstance(conversationId));
    }

    @Override
    public void showUserProfile() {
        toolbar.collapseToolbar(false, true, true);
        changeFragment(ProfileFragment.newInstance());
    }

    @Override
    public void showFriendsList() {
        toolbar.collapseToolbar(false, true, true);
        changeFragment(ProfileFragment.newInstance(ProfileFragment.FRIENDS_LIST));
    }

    private void initNavDrawer() {
        navDrawer = new MainNavDrawer();
        navDrawer.createDrawer(this, toolbar);
        // Switches on the item's identifier, not its position, so the display order and the
        // removed items 6 and 7 don't shift these cases; returning false lets the drawer close
        // after the click.
        navDrawer.getDrawer().setOnDrawerItemClickListener((view, position, drawerItem) -> {
            // Hides the keyboard first so it doesn't stay over the next screen.
            ScreenUtils.hideSoftInputMethod(toolbar.getToolbar());
            switch ((int) drawerItem.getIdentifier()) {
                case 0:
                    toolbar.collapseToolbar(false, true, true);
                    changeFragment(ChatFragment.newInstance());
                    break;
                case 1:
                    // Index 0 of the fragment manager's list is taken as the current content; if
                    // that is already the dashboard only the toolbar is expanded, so the dashboard
                    // is not replaced by a new copy of itself.
                    if (getSupportFragmentManager().getFragments().get(0) instanceof DashboardFragment) {
                        toolbar.collapseToolbar(true, true, false);
                    } else {
                        toolbar.collapseToolbar(true, true, false);
                        changeFragment(DashboardFragment.newInstance());
                    }
                    break;
                case 2:
                    toolbar.collapseToolbar(false, true, true);
                    changeFragment(MatchesFragment.newInstance());
                    break;
                case 3:
                    toolbar.collapseToolbar(false, true, true);
                    changeFragment(BetsFragment.newInstance());
                    break;
                case 4:
                    toolbar.collapseToolbar(false, true, true);
                    changeFragment(RankingLeagueSelectionFragment.newInstance());
                    break;
                // Cases 5 and 6 leave the current fragment and toolbar untouched: one opens a
                // Custom Tab, the other starts TicketActivity.
                case 5:
                    showChromeCustomTabsWithFundraising();
                    break;
                case 6:
                    startActivity(new Intent(this, TicketActivity.class));
                    break;
                case 7:
                    toolbar.collapseToolbar(false, true, true);
                    changeFragment(ShareFragment.newInstance());
                    break;
                case 8:
                    toolbar.collapseToolbar(false, true, true);
                    changeFragment(ProfileFragment.newInstance());
                    break;
                // Identifiers follow MainNavDrawer, where settings is 10 and no item has 9; any
                // other identifier reaches default and does nothing.
                case 10:
                    toolbar.collapseToolbar(false, true, true);
                    changeFragment(SettingsFragment.newInstance());
                    break;
                default:
                    break;
            }
            return false;
        });
        initDrawerListeners();
    }

    private void initDrawerListeners() {
        // When the toggle shows the back arrow, tapping it acts as the back key; returning true
        // marks the tap as handled.
        navDrawer.getDrawer().setOnDrawerNavigationListener(clickedView -> {
            onBackPressed();
            return true;
        });

        // The toggle's own arrow drawable becomes the home-as-up indicator, so animating its
        // progress below turns the same icon between hamburger and arrow.
        DrawerArrowDrawable drawerArrowDrawable = navDrawer.getDrawer().getActionBarDrawerToggle().getDrawerArrowDrawable();
        getSupportActionBar().setHomeAsUpIndicator(drawerArrowDrawable);
        navDrawer.getDrawer().getActionBarDrawerToggle().setDrawerIndicatorEnabled(false);
        navDrawer.getDrawer().getActionBarDrawerToggle().setDrawerIndicatorEnabled(true);

        // Switch between the drawer indicator and the back arrow depending on the back stack
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            // With entries on the back stack the drawer is locked closed (mode 1,
            // LOCK_MODE_LOCKED_CLOSED) and the icon animates to the arrow (progress 1); with an
            // empty stack it is unlocked (mode 0) and animates back to the hamburger (progress 0).
            if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                navDrawer.getDrawer().getDrawerLayout().setDrawerLockMode(1);
                navDrawer.getDrawer().getActionBarDrawerToggle().setDrawerIndicatorEnabled(false);
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                ObjectAnimator.ofFloat(navDrawer.getDrawer().getActionBarDrawerToggle().getDrawerArrowDrawable(), "progress", 1.0f).start();
            } else {
                navDrawer.getDrawer().getDrawerLayout().setDrawerLockMode(0);
                getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                navDrawer.getDrawer().getActionBarDrawerToggle().setDrawerIndicatorEnabled(true);
                ObjectAnimator.ofFloat(navDrawer.getDrawer().getActionBarDrawerToggle().getDrawerArrowDrawable(), "progress", 0.0f).start();
            }
        });
    }

    @Override
    public void changeFragment(Fragment fragment) {
        // Profile screens hide the user profile in the toolbar and any other fragment re-enables
        // the toolbar's visibility switch; BaseActivity then performs the replacement.
        if (fragment instanceof ProfileFragment){
            toolbar.setUserProfileVisibility(false, false);
        } else {
            toolbar.setVisibilitySwitchEnabled(true);
        }
        super.changeFragment(fragment);
    }

    @Override
    public void onBackPressed() {
        // Order of checks: an open drawer is closed and nothing else happens; with a back stack,
        // it is popped, first re-expanding the toolbar and selecting drawer position 1 when the
        // dashboard is at index 0; with no back stack and the dashboard at index 0, default back
        // handling runs; otherwise default handling runs if index 1 is the dashboard, else a new
        // dashboard replaces the content.
        ScreenUtils.hideSoftInputMethod(toolbar.getToolbar());

        if (navDrawer.getDrawer().isDrawerOpen()) {
            navDrawer.getDrawer().closeDrawer();
            return;
        }

        List<Fragment> fragments = getSupportFragmentManager().getFragments();

        if (getSupportFragmentManager().getBackStackEntryCount() != 0) {
            if (fragments.get(0) instanceof DashboardFragment) {
                toolbar.collapseToolbar(true, true, false);
                navDrawer.getDrawer().setSelectionAtPosition(1);
            }
            super.onBackPressed();
        } else if (fragments != null && !fragments.isEmpty()) {
            if (fragments.get(0) instanceof DashboardFragment) {
                super.onBackPressed();
            } else {
                try {
                    // With only one fragment, get(1) throws IndexOutOfBoundsException; it is
                    // logged and control falls through to showing the dashboard, so back returns
                    // there instead of leaving.
                    if (fragments.get(1) != null && fragments.get(1) instanceof DashboardFragment) {
                        super.onBackPressed();
                        return;
                    }
                } catch (Exception e) {
                    Timber.wtf(e, "Exception during back pressed");
                }
                toolbar.collapseToolbar(true, true, false);
                navDrawer.getDrawer().setSelectionAtPosition(1);
                changeFragment(DashboardFragment.newInstance());
            }
        }

    }

    public void setToolbarTitle(String title) {
        toolbar.setTitle(title);
    }

    public void collapseToolbar(boolean expanded, boolean animate, boolean lockExpansion) {
        toolbar.collapseToolbar(expanded, animate, lockExpansion);
    }

    /**
     * Titles that fragments set on the activity are routed to the custom toolbar; a null title
     * throws on toString.
     */
    @Override
    public void setTitle(CharSequence title) {
        setToolbarTitle(title.toString());
    }

    @Override
    public void setTitle(int titleId) {
        setToolbarTitle(getString(titleId));
    }

    @OnClick(R.id.civ_avatar)
    void onAvatarClicked() {
        // Selects the profile item (identifier 8) without firing the drawer click listener, so the
        // profile fragment is created only once, by the lines below.
        navDrawer.getDrawer().setSelection(8, false);
        toolbar.collapseToolbar(false, true, true);
        changeFragment(ProfileFragment.newInstance());
    }

    @Override
    public void onMessagingManagerInitError(int errorCode) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Offers to update Google Play Services: the positive button opens its Play Store page in
        // the store app and falls back to the web page when no activity handles the market:
        // scheme.
        builder.setMessage("Ta aplikacja korzysta z biblioteki Google Play Services").setTitle("Czy chcesz ją zaktualizować?");
        builder.setPositiveButton("Ok", (dialog, which) -> {
            try {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.google.android.gms")));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.gms")));
            }
        });
        // The negative button adds nothing beyond the dialog's own dismissal.
        builder.setNegativeButton("Anuluj", (dialog, which) -> {
        });
        // Stored so onDestroy can dismiss it if it is still showing.
        messageDialog = builder.create();
        if (messageDialog != null) {
            messageDialog.show();
        }
    }

    public void showChromeCustomTabsWithFundraising() {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        // Colours the Custom Tab toolbar like the app toolbar; the tab is opened by the
        // fundraising drawer item (identifier 5).
        builder.setToolbarColor(getResources().getColor(R.color.colorToolbar));

        CustomTabsIntent customTabsIntent = builder.build();
        customTabsIntent.launchUrl(this, Uri.parse("https://fundraising.example/crowdfunding/"));
    }

    @Override
    public void needsCameraPermission(CameraOwner cameraOwner) {
        // MainPermissions checks or requests CAMERA. accessCamera is called only once the
        // permission is granted.
        MainPermissions.requestCameraPermission(this, cameraOwner);
    }

    /**
     * Reached through MainPermissions once CAMERA is granted; it only forwards the grant to the
     * owner that asked.
     */
    @NeedsPermission(value = android.Manifest.permission.CAMERA)
    public void accessCamera(CameraOwner cameraOwner) {
        cameraOwner.accessToOpenCameraGranted();
    }

    @Override
    public void needsReadStoragePermission(StorageOwner storageOwner) {
        // Same flow as the camera request, for READ_EXTERNAL_STORAGE, ending in accessStorage.
        MainPermissions.requestStoragePermission(this, storageOwner);
    }

    @NeedsPermission(value = android.Manifest.permission.READ_EXTERNAL_STORAGE)
    public void accessStorage(StorageOwner storageOwner) {
        storageOwner.accessToReadStorageGranted();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results must be forwarded so MainPermissions can run the pending method on grant.
        MainPermissions.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
