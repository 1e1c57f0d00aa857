/*
 * Base for lifecycle delegates that hold the presenter owner their presenters are bound to.
 */
package org.talnetra.ui.util.presenter;

import org.talnetra.ui.util.LifeCycleDelegating;

public abstract class PresenterHandlingDelegate extends LifeCycleDelegating {

	protected final PresenterOwner view;

	public PresenterHandlingDelegate(PresenterOwner view) {
		this.view = view;
	}
}
