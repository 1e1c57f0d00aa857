/*
 * Presenter owner that can also reset its injected dependencies.
 */
package org.talnetra.ui.util.presenter;

public interface EachViewNewPresenterOwner extends PresenterOwner {

	void resetDependencies();

}
