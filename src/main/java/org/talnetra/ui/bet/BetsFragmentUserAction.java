/*
 * Takes the User emitted by an Rx stream and makes the fragment build its pages, asking for a club
 * tab only when the user's team id is non-null.
 */
package org.talnetra.ui.bet;

import org.talnetra.model.domain.entity.User;

import rx.functions.Action1;

final class BetsFragmentUserAction implements Action1 {
  private final BetsFragment fragment;

  private BetsFragmentUserAction(BetsFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 create(BetsFragment fragment) {
    return new BetsFragmentUserAction(fragment);
  }

  @Override
  public void call(Object o) {
    fragment.setupPages(((User) o).getTeamId() != null);
  }
}
