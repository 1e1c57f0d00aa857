/*
 * Shared error callback that casts its argument to Throwable and logs it through Timber without a
 * message.
 */
package org.talnetra.presenter.matches;

import rx.functions.Action1;

import timber.log.Timber;

final class ThrowableLogger implements Action1 {

	private static final ThrowableLogger INSTANCE = new ThrowableLogger();

	private ThrowableLogger() {
		//no instance
	}

	public static Action1 get() {
		return INSTANCE;
	}

	@Override
	public void call( Object t ) {
		Throwable throwable = (Throwable) t;
		Timber.e( throwable );
	}
}
