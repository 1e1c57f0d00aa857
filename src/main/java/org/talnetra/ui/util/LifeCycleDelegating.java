/*
 * Base class with empty start, stop and finish hooks; subclasses override only the ones they need.
 */
package org.talnetra.ui.util;

public abstract class LifeCycleDelegating {

    public void onStart() {}

    public void onStop() {}

    public void onFinish() {}
}
