/*
 * Singleton error callback for the league presenter's current-user request that logs a fixed debug
 * message.
 */
package org.talnetra.presenter.team;

import rx.functions.Action1;

import timber.log.Timber;

final class LeagueUserErrorAction implements Action1 {
  private static final LeagueUserErrorAction INSTANCE = new LeagueUserErrorAction();

  private LeagueUserErrorAction() {
  }

  public static Action1 instance() {
    return INSTANCE;
  }

  @Override
  public void call(Object throwable) {
    // The throwable itself is not logged.
    Timber.d("Cannot get user");
  }
}
