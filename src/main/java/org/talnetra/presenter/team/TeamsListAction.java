/*
 * onNext callback for the team list request that forwards each emitted list to
 * ChooseTeamPresenter.showTeams, which presents a ShowTeamsChange.
 */
package org.talnetra.presenter.team;

import java.util.List;

import rx.functions.Action1;

final class TeamsListAction implements Action1 {
  private final ChooseTeamPresenter presenter;

  private TeamsListAction(ChooseTeamPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(ChooseTeamPresenter presenter) {
    return new TeamsListAction(presenter);
  }

  @Override
  public void call(Object teams) {
    presenter.showTeams((List) teams);
  }
}
