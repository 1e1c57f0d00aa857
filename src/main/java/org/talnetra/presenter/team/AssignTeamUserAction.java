/*
 * onNext handler for ChooseTeamPagePresenter's team assignment: the emitted value is ignored and
 * the presenter's user is unsubscribed from user-specific messaging.
 */
package org.talnetra.presenter.team;

import rx.functions.Action1;

final class AssignTeamUserAction implements Action1 {
  private final ChooseTeamPagePresenter presenter;

  private AssignTeamUserAction(ChooseTeamPagePresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(ChooseTeamPagePresenter presenter) {
    return new AssignTeamUserAction(presenter);
  }

  @Override
  public void call(Object o) {
    // user stays null until SetUserAction runs.
    presenter.messagingManager.unsubscribeForUserSpecific(presenter.user);
  }
}
