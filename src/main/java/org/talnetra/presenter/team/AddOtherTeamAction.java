/*
 * Appends one fixed Team to each list it receives, changing that list in place.
 */
package org.talnetra.presenter.team;

import java.util.List;

import org.talnetra.model.domain.entity.Team;

import rx.functions.Action1;

final class AddOtherTeamAction implements Action1 {
  private final Team team;

  private AddOtherTeamAction(Team team) {
    this.team = team;
  }

  public static Action1 create(Team team) {
    return new AddOtherTeamAction(team);
  }

  /**
   * The emitted value must be a mutable List; it is cast raw.
   */
  @Override
  public void call(Object teams) {
    ((List) teams).add(team);
  }
}
