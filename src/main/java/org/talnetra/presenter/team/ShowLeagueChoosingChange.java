/*
 * Stateless view change, shared as one instance, that calls showLeagueChoosing on a
 * ChooseTeamPageContract view when the presenter applies it.
 */
package org.talnetra.presenter.team;

import org.talnetra.presenter.BasePresenter;

final class ShowLeagueChoosingChange implements BasePresenter.ViewChange {
  private static final ShowLeagueChoosingChange INSTANCE = new ShowLeagueChoosingChange();

  private ShowLeagueChoosingChange() {
  }

  public static BasePresenter.ViewChange instance() {
    return INSTANCE;
  }

  @Override
  public void change(Object view) {
    ((ChooseTeamPageContract.View) view).showLeagueChoosing();
  }
}
