/*
 * A single shared action that logs the throwable it receives at debug level with a fixed message.
 */
package org.talnetra.ui.matches;

import rx.functions.Action1;

import timber.log.Timber;

final class ErrorLogAction implements Action1 {

	private static final ErrorLogAction INSTANCE = new ErrorLogAction();

	private ErrorLogAction() {
	}

	public static Action1 getInstance() {
		return INSTANCE;
	}

	@Override
	public void call(Object o) {
		Timber.d((Throwable) o, "Cannot get user");
	}
}
