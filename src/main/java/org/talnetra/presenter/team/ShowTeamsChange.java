/*
 * View change that carries one team list and passes it to ChooseTeamContract.View.showTeams when
 * applied.
 */
package org.talnetra.presenter.team;

import java.util.List;

import org.talnetra.presenter.BasePresenter;

final class ShowTeamsChange implements BasePresenter.ViewChange {
  /**
   * Holds the list reference passed to create, without copying it.
   */
  private final List list;

  private ShowTeamsChange(List list) {
    this.list = list;
  }

  public static BasePresenter.ViewChange create(List list) {
    return new ShowTeamsChange(list);
  }

  @Override
  public void change(Object view) {
    ((ChooseTeamContract.View) view).showTeams(list);
  }
}
