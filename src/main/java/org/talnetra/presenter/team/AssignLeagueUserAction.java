/*
 * Ignores the assignment result and unsubscribes the presenter's user from user-specific
 * messaging.
 */
package org.talnetra.presenter.team;

import rx.functions.Action1;

final class AssignLeagueUserAction implements Action1 {
  private final LeagueTeamsPresenter presenter;

  private AssignLeagueUserAction(LeagueTeamsPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(LeagueTeamsPresenter presenter) {
    return new AssignLeagueUserAction(presenter);
  }

  @Override
  public void call(Object o) {
    // user is null until SetLeagueUserAction has run.
    presenter.messagingManager.unsubscribeForUserSpecific(presenter.user);
  }
}
