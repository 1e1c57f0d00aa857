/*
 * Base class with empty lifecycle hooks that subclasses override as needed.
 */
package org.talnetra.presenter.delegate;

public class LifeCycleDelegating {

    public LifeCycleDelegating() {
    }

    public void onFirstBind() {
    }

    public void onFinish() {
    }
}
