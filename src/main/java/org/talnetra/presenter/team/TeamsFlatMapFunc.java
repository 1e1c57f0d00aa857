/*
 * flatMap function that hands each emitted team list to ChooseTeamPresenter.prependOtherTeam and
 * returns the resulting observable.
 */
package org.talnetra.presenter.team;

import java.util.List;

import rx.functions.Func1;

final class TeamsFlatMapFunc implements Func1 {
  private final ChooseTeamPresenter presenter;

  private TeamsFlatMapFunc(ChooseTeamPresenter presenter) {
    this.presenter = presenter;
  }

  public static Func1 create(ChooseTeamPresenter presenter) {
    return new TeamsFlatMapFunc(presenter);
  }

  @Override
  public Object call(Object teams) {
    // flatMap needs an Observable from this call, and prependOtherTeam supplies one.
    return presenter.prependOtherTeam((List) teams);
  }
}
