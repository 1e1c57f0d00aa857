/*
 * Base fragment that gives subclasses view binding, an optional toolbar and lifecycle forwarding
 * to delegates. If the fragment is a PresenterOwner, onCreate injects its dependencies and
 * registers its presenter delegate, which onStart, onStop and onFinishing then drive. BaseActivity
 * calls onFinishing when the fragment is leaving, and that call also resets dependencies for
 * EachViewNewPresenterOwner fragments.
 */
package org.talnetra.ui;

import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.List;

import org.talnetra.R;
import org.talnetra.ui.util.LifeCycleDelegating;
import org.talnetra.ui.util.presenter.EachViewNewPresenterOwner;
import org.talnetra.ui.util.presenter.PresenterOwner;

public abstract class BaseFragment extends Fragment {

    @Nullable
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Null until onCreate runs; it then holds the presenter delegate for PresenterOwner fragments
     * and stays empty for the rest.
     */
    private List<LifeCycleDelegating> lifeCycleDelegates;
    private Unbinder unbinder;
    private MenuItem menuItem;

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        lifeCycleDelegates = new ArrayList<>(1);
        if (this instanceof PresenterOwner) {
            PresenterOwner presenterOwner = (PresenterOwner) this;

            // Injection runs before createPresenterDelegate so the owner's injected fields are
            // already set when the delegate is built.
            presenterOwner.injectDependencies();
            lifeCycleDelegates.add(presenterOwner.createPresenterDelegate());
        }
    }

    @CallSuper
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding happens here because the view exists now; the Unbinder is kept so onDestroyView
        // can release the view references.
        unbinder = ButterKnife.bind(this, view);

        // Layouts without R.id.toolbar leave the field null and keep the activity's action bar;
        // otherwise the host must be an AppCompatActivity for the cast to succeed.
        if (toolbar != null) {
            ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
            toolbar.setNavigationIcon(getNavigationResId());
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();

        return super.onOptionsItemSelected(item);
    }

    @CallSuper
    @Override
    public void onStart() {
        super.onStart();
        for (LifeCycleDelegating delegating : lifeCycleDelegates) {
            delegating.onStart();
        }
    }

    @CallSuper
    @Override
    public void onStop() {
        super.onStop();

        for (LifeCycleDelegating delegating : lifeCycleDelegates) {
            delegating.onStop();
        }
    }

    @CallSuper
    @Override
    public void onDestroyView() {
        // Views are released before super, and this relies on onViewCreated having stored the
        // unbinder.
        unbinder.unbind();
        super.onDestroyView();
    }

    public void onFinishing() {
        // The null check covers a call made before onCreate, for example when BaseActivity
        // notifies a fragment whose onCreate has not run yet.
        if (lifeCycleDelegates != null) {
            for (LifeCycleDelegating delegating : lifeCycleDelegates) {
                delegating.onFinish();
            }
        }

        // Fragments implementing EachViewNewPresenterOwner also reset their dependencies once the
        // delegates have been finished.
        if (this instanceof EachViewNewPresenterOwner) {
            ((EachViewNewPresenterOwner) this).resetDependencies();
        }
    }

    /**
     * Subclasses that use a toolbar title must override this, because the base version throws.
     */
    protected String getToolbarTitle() {
        throw new RuntimeException("Please override this method.");
    }

    /**
     * Default navigation icon set on the toolbar in onViewCreated; override it to use another
     * drawable.
     */
    protected int getNavigationResId() {
        return R.drawable.menu_ic;
    }

    protected void onMenuItemClick() {
        throw new RuntimeException("Please override this method.");
    }

    protected void setMenuItemTitle(@StringRes int titleRes) {
        menuItem.setTitle(titleRes);
    }

    protected void setMenuItemIcon(@DrawableRes int iconRes) {
        menuItem.setIcon(iconRes);
    }

    protected void setMenuItemEnabled(boolean enabled) {
        // invalidateOptionsMenu makes the activity rebuild its menu so the new enabled state
        // shows.
        menuItem.setEnabled(enabled);
        getActivity().invalidateOptionsMenu();
    }
}
