/*
 * Singleton error callback for ChooseTeamPagePresenter's team assignment; it only logs the
 * throwable with Timber at error level.
 */
package org.talnetra.presenter.team;

import rx.functions.Action1;

import timber.log.Timber;

final class AssignTeamErrorAction implements Action1 {
  /**
   * It holds no state, so one instance serves every subscription.
   */
  private static final AssignTeamErrorAction INSTANCE = new AssignTeamErrorAction();

  private AssignTeamErrorAction() {
  }

  public static Action1 instance() {
    return INSTANCE;
  }

  @Override
  public void call(Object throwable) {
    Timber.e((Throwable) throwable, "Cannot assign team to user");
  }
}
