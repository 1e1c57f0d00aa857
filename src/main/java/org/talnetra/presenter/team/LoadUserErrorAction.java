/*
 * Shared error handler for ChooseTeamPagePresenter's current-user load that logs a fixed debug
 * message.
 */
package org.talnetra.presenter.team;

import rx.functions.Action1;

import timber.log.Timber;

final class LoadUserErrorAction implements Action1 {
  private static final LoadUserErrorAction INSTANCE = new LoadUserErrorAction();

  private LoadUserErrorAction() {
  }

  public static Action1 instance() {
    return INSTANCE;
  }

  @Override
  public void call(Object throwable) {
    // It drops the throwable, so its details are not recorded.
    Timber.d("Cannot get user");
  }
}
