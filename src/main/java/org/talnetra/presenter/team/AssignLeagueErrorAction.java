/*
 * Shared error callback for the league team assignment that logs the throwable with Timber at
 * error level.
 */
package org.talnetra.presenter.team;

import rx.functions.Action1;

import timber.log.Timber;

final class AssignLeagueErrorAction implements Action1 {
  private static final AssignLeagueErrorAction INSTANCE = new AssignLeagueErrorAction();

  private AssignLeagueErrorAction() {
  }

  public static Action1 instance() {
    return INSTANCE;
  }

  @Override
  public void call(Object throwable) {
    // RxJava's onError always carries a Throwable, so this cast holds.
    Timber.e((Throwable) throwable, "Cannot assign team to user");
  }
}
