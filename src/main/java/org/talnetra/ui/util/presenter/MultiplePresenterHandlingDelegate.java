/*
 * Runs several presenters through the owner's lifecycle. On start each one is bound to the owner
 * view, on stop each is unbound, and on finish each receives onFinish.
 */
package org.talnetra.ui.util.presenter;

import org.talnetra.presenter.BasePresenter;

public class MultiplePresenterHandlingDelegate extends PresenterHandlingDelegate {

	private final BasePresenter[] presenters;

	public MultiplePresenterHandlingDelegate(PresenterOwner view, BasePresenter... presenters) {
		super(view);
		this.presenters = presenters;
	}

	@Override
	public void onStart() {
		// Presenters are bound in the order they were passed to the constructor.
		for (int i = 0; i < presenters.length; i++) {
			this.presenters[i].bind(view);
		}
	}

	@Override
	public void onStop() {
		for (int i = 0; i < presenters.length; i++) {
			this.presenters[i].unbind();
		}
	}

	@Override
	public void onFinish() {
		for (int i = 0; i < presenters.length; i++) {
			this.presenters[i].onFinish();
		}
	}
}
