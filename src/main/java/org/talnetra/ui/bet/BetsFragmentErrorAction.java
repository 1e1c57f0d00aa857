/*
 * Logs a failed user lookup at debug level through Timber; one shared stateless instance serves
 * every caller.
 */
package org.talnetra.ui.bet;

import rx.functions.Action1;

import timber.log.Timber;

final class BetsFragmentErrorAction implements Action1 {
  private static final BetsFragmentErrorAction instance = new BetsFragmentErrorAction();

  private BetsFragmentErrorAction() {
  }

  public static Action1 getInstance() {
    return instance;
  }

  @Override
  public void call(Object o) {
    // The argument is cast to Throwable, so any other error value would throw ClassCastException
    // here.
    Timber.d((Throwable) o, "Cannot get user");
  }
}
