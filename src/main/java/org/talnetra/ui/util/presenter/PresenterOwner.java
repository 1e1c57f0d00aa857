/*
 * Contract for a view that injects its dependencies and supplies its presenter lifecycle delegate.
 */
package org.talnetra.ui.util.presenter;

public interface PresenterOwner {

	void injectDependencies();

	PresenterHandlingDelegate createPresenterDelegate();

}
