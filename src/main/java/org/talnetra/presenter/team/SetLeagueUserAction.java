/*
 * onNext callback that stores each emitted user on LeagueTeamsPresenter, where
 * AssignLeagueUserAction later reads it.
 */
package org.talnetra.presenter.team;

import org.talnetra.model.domain.entity.User;

import rx.functions.Action1;

final class SetLeagueUserAction implements Action1 {
  private final LeagueTeamsPresenter presenter;

  private SetLeagueUserAction(LeagueTeamsPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(LeagueTeamsPresenter presenter) {
    return new SetLeagueUserAction(presenter);
  }

  @Override
  public void call(Object user) {
    // Each emission overwrites the previous user.
    presenter.user = (User) user;
  }
}
