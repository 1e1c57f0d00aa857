package org.talnetra.presenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the bound view between the owner's start and stop. Changes presented while no view is
 * bound are kept and applied, in order, to the next view that binds.
 */
public abstract class BasePresenter<V> {

    /**
     * One step applied to the bound view.
     */
    public interface ViewChange<V> {
        void change(V view);
    }

    private final List<ViewChange<V>> pendingChanges = new ArrayList<>();
    private V view;
    /**
     * Set by the first bind and cleared by onFinish.
     */
    private boolean boundBefore;

    /**
     * Applies the kept changes first, then runs onFirstBind on the first bind (again after
     * onFinish) and onNewViewRestoreState on every later bind: the owner binds on each start, and
     * its views may have been rebuilt since it stopped.
     */
    public void bind(V view) {
        this.view = view;
        applyPendingChanges();

        if (!boundBefore) {
            boundBefore = true;
            onFirstBind();
        } else {
            onNewViewRestoreState();
        }
    }

    public void unbind() {
        view = null;
    }

    /**
     * The owner is closed for good: kept changes are dropped and the next bind counts as a first
     * bind.
     */
    public void onFinish() {
        pendingChanges.clear();
        boundBefore = false;
    }

    protected void onFirstBind() {
    }

    protected void onNewViewRestoreState() {
    }

    public void present(ViewChange<V> change) {
        if (view != null) {
            change.change(view);
        } else {
            pendingChanges.add(change);
        }
    }

    private void applyPendingChanges() {
        // A change may unbind or present again, so each one is taken off before it runs.
        while (view != null && !pendingChanges.isEmpty()) {
            pendingChanges.remove(0).change(view);
        }
    }
}
