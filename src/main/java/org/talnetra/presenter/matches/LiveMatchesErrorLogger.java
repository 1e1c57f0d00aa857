/*
 * Logs a failed live-matches request through Timber. A single shared instance serves as the error
 * callback of an Rx subscribe call.
 */
package org.talnetra.presenter.matches;

import rx.functions.Action1;

import timber.log.Timber;

final class LiveMatchesErrorLogger implements Action1 {

	private static final LiveMatchesErrorLogger INSTANCE = new LiveMatchesErrorLogger();

	private LiveMatchesErrorLogger() {
		//no instance
	}

	public static Action1 get() {
		return INSTANCE;
	}

	@Override
	public void call( final Object t ) {
		final Throwable error = (Throwable) t;

		Timber.e( error, "Cannot get live matches" );
	}

}
