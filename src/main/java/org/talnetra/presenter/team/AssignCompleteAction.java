/*
 * Completion callback for the team assignment that asks ChooseTeamPagePresenter to present the
 * league-choosing change.
 */
package org.talnetra.presenter.team;

import rx.functions.Action0;

final class AssignCompleteAction implements Action0 {
  private final ChooseTeamPagePresenter presenter;

  private AssignCompleteAction(ChooseTeamPagePresenter presenter) {
    this.presenter = presenter;
  }

  public static Action0 create(ChooseTeamPagePresenter presenter) {
    return new AssignCompleteAction(presenter);
  }

  @Override
  public void call() {
    // RxJava skips onCompleted after onError, so a failed assignment never advances the view.
    presenter.showLeagueChoosing();
  }
}
