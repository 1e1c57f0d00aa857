/*
 * Single shared view change that casts the view to LeagueTeamsContract.View and calls onSuccess;
 * it carries no data.
 */
package org.talnetra.presenter.team;

import org.talnetra.presenter.BasePresenter;

final class ShowSuccessChange implements BasePresenter.ViewChange {
  private static final ShowSuccessChange INSTANCE = new ShowSuccessChange();

  private ShowSuccessChange() {
  }

  public static BasePresenter.ViewChange instance() {
    return INSTANCE;
  }

  @Override
  public void change(Object view) {
    ((LeagueTeamsContract.View) view).onSuccess();
  }
}
