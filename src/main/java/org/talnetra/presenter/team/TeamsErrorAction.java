/*
 * Singleton error callback for the team list request; it logs the throwable at error level and
 * presents nothing to the view.
 */
package org.talnetra.presenter.team;

import rx.functions.Action1;

import timber.log.Timber;

final class TeamsErrorAction implements Action1 {
  private static final TeamsErrorAction INSTANCE = new TeamsErrorAction();

  private TeamsErrorAction() {
  }

  public static Action1 instance() {
    return INSTANCE;
  }

  @Override
  public void call(Object throwable) {
    Timber.e((Throwable) throwable, "Cannot get teams");
  }
}
