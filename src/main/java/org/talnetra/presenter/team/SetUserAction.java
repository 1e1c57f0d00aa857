/*
 * onNext callback that writes each emitted User into ChooseTeamPagePresenter's package-private
 * user field, which AssignTeamUserAction reads later.
 */
package org.talnetra.presenter.team;

import org.talnetra.model.domain.entity.User;

import rx.functions.Action1;

final class SetUserAction implements Action1 {
  private final ChooseTeamPagePresenter presenter;

  private SetUserAction(ChooseTeamPagePresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(ChooseTeamPagePresenter presenter) {
    return new SetUserAction(presenter);
  }

  @Override
  public void call(Object user) {
    // Later emissions replace the stored user.
    presenter.user = (User) user;
  }
}
