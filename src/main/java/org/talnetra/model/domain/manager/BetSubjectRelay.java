/*
 * Pushes every value it is called with into the held PublishSubject, cast to Bet, as an Action1
 * built only through create.
 */
package org.talnetra.model.domain.manager;

import org.talnetra.model.domain.entity.Bet;

import rx.functions.Action1;
import rx.subjects.PublishSubject;

final class BetSubjectRelay implements Action1 {
  /**
   * The subject is fixed at creation, so each relay feeds exactly one subject.
   */
  private final PublishSubject subject;

  private BetSubjectRelay(PublishSubject subject) {
    this.subject = subject;
  }

  public static Action1 create(PublishSubject subject) {
    return new BetSubjectRelay(subject);
  }

  @Override
  public void call(Object arg0) {
    subject.onNext((Bet) arg0);
  }
}
