/*
 * Completion callback for the league team assignment that calls cancelSubscription, which presents
 * the success change.
 */
package org.talnetra.presenter.team;

import rx.functions.Action0;

final class AssignLeagueCompleteAction implements Action0 {
  private final LeagueTeamsPresenter presenter;

  private AssignLeagueCompleteAction(LeagueTeamsPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action0 create(LeagueTeamsPresenter presenter) {
    return new AssignLeagueCompleteAction(presenter);
  }

  @Override
  public void call() {
    // cancelSubscription only presents ShowSuccessChange; it unsubscribes nothing itself.
    presenter.cancelSubscription();
  }
}
