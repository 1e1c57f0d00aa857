/*
 * Carries an error message to the matches page view. When presented, it casts the given view to
 * MatchesPageContract.View and calls showError with the stored message.
 */
package org.talnetra.presenter.matches;

import org.talnetra.presenter.BasePresenter;

final class ErrorViewChange implements BasePresenter.ViewChange {

	private final String message;

	private ErrorViewChange( String message ) {
		this.message = message;
	}

	public static BasePresenter.ViewChange create( String message ) {
		return new ErrorViewChange( message );
	}

	@Override
	public void change( Object view ) {
		( (MatchesPageContract.View) view ).showError( message );
	}

}
