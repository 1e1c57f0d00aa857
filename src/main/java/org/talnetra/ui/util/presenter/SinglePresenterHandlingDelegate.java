/*
 * Ties one presenter to its owner's lifecycle. The view is bound on start and unbound on stop, and
 * onFinish is forwarded on finish.
 */
package org.talnetra.ui.util.presenter;

import org.talnetra.presenter.BasePresenter;

public class SinglePresenterHandlingDelegate extends PresenterHandlingDelegate {

	private final BasePresenter presenter;

	public SinglePresenterHandlingDelegate(PresenterOwner view, BasePresenter presenter) {
		super(view);
		this.presenter = presenter;
	}

	@Override
	public void onStart() {
		presenter.bind(view);
	}

	@Override
	public void onStop() {
		presenter.unbind();
	}

	@Override
	public void onFinish() {
		presenter.onFinish();
	}
}
