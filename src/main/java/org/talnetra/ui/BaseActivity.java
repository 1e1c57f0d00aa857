/*
 * Base for screens that host fragments in R.id.fragment_container and drive a presenter delegate.
 * onCreate has the subclass inject its dependencies and then build the delegate, and onStart and
 * onStop forward to that delegate. Fragment swaps either push onto the back stack or clear it
 * first. Each path tells BaseFragment instances through onFinishing when they leave: the visible
 * one on Back, and all of them on a plain swap or when the activity finishes.
 */
package org.talnetra.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import java.util.List;

import org.talnetra.R;
import org.talnetra.ui.util.ScreenUtils;
import org.talnetra.ui.util.presenter.PresenterHandlingDelegate;

import timber.log.Timber;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public abstract class BaseActivity extends AppCompatActivity {

    private PresenterHandlingDelegate presenterDelegate;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with Calligraphy before anything is inflated, so its font
        // handling applies to every view of the activity.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come first because a subclass such as BetDetailsActivity builds the
        // delegate from its injected presenter; swapping these calls would hand the delegate a
        // null presenter.
        injectDependencies();
        presenterDelegate = createPresenterDelegate();
    }

    @CallSuper
    @Override
    protected void onStart() {
        super.onStart();
        presenterDelegate.onStart();
    }

    @CallSuper
    @Override
    protected void onStop() {
        super.onStop();
        presenterDelegate.onStop();
    }

    @Override
    protected void onDestroy() {
        // Only a real finish, not a teardown for a configuration change, tells all added fragments
        // that they are finishing.
        if (isFinishing()) {
            initDrawerListeners();
        }
        super.onDestroy();
    }

    /**
     * Replaces the container content and records the step on the back stack under no name, so Back
     * restores the previous fragment; the soft keyboard is hidden afterwards.
     */
    public void changeFragmentWithStack(Fragment fragment, String tag) {
        Timber.d("adding fragment " + fragment);
        getSupportFragmentManager().beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .replace(R.id.fragment_container, fragment, tag).addToBackStack(null).commit();

        ScreenUtils.hideSoftInputMethod(getWindow().getDecorView());
    }

    public void changeFragment(Fragment fragment) {
        Timber.d("changing fragment " + fragment);
        // Current fragments are finished and the whole back stack is dropped before the replace,
        // so the new fragment starts with an empty history.
        initDrawerListeners();
        initNavDrawer();
        getSupportFragmentManager().beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .replace(R.id.fragment_container, fragment).commit();
        ScreenUtils.hideSoftInputMethod(getWindow().getDecorView());
    }

    @Override
    public void onBackPressed() {
        // With entries on the stack, Back pops a fragment, so the visible one gets onFinishing
        // first; with none, Back finishes the activity and onDestroy covers the fragments.
        if (getSupportFragmentManager().getBackStackEntryCount() != 0) {
            notifyVisibleFragmentFinishing();
        }
        super.onBackPressed();
    }

    private void initNavDrawer() {
        FragmentManager manager = getSupportFragmentManager();

        // popBackStack only enqueues a pop, so the count stays fixed during the loop and one pop
        // is queued per entry; with 3 entries, 3 pops run later.
        for (int i = 0; i < manager.getBackStackEntryCount(); i++) {
            manager.popBackStack();
        }
    }

    private void initDrawerListeners() {
        List<Fragment> addedFragments = getSupportFragmentManager().getFragments();

        // getFragments can be null or empty when nothing was added, and then nothing is notified.
        if (addedFragments != null && !addedFragments.isEmpty()) {
            for (Fragment fragment : addedFragments) {
                finishFragment(fragment);
            }

        }
    }

    private void notifyVisibleFragmentFinishing() {
        List<Fragment> addedFragments = getSupportFragmentManager().getFragments();
        if (addedFragments != null && !addedFragments.isEmpty()) {

            Fragment visibleFragment = findVisibleFragment(addedFragments);
            finishFragment(visibleFragment);
        }
    }

    private void finishFragment(Fragment visibleFragment) {
        // Null and fragments not derived from BaseFragment are ignored.
        if (visibleFragment instanceof BaseFragment) {
            ((BaseFragment) visibleFragment).onFinishing();
        }
    }

    @Nullable
    private Fragment findVisibleFragment(List<Fragment> addedFragments) {
        // Returns the first non-null visible fragment in list order; if none is visible it throws
        // instead of returning null.
        for (Fragment fragment : addedFragments) {
            if (fragment != null && fragment.isVisible()) {
                return fragment;
            }
        }
        throw new IllegalStateException("There should be at least one visible fragment!");
    }

    protected abstract void injectDependencies();

    protected abstract PresenterHandlingDelegate createPresenterDelegate();

}
