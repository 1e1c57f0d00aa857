/*
 * Forwards each value it receives to a wrapped PublishSubject after casting it to Bet, so it can
 * be passed anywhere an RxJava Action1 is expected.
 */
package org.talnetra.model.domain.manager;

import org.talnetra.model.domain.entity.Bet;

import rx.functions.Action1;
import rx.subjects.PublishSubject;

final class BetSubjectForwarder implements Action1 {
  private final PublishSubject subject;

  private BetSubjectForwarder(PublishSubject subject) {
    this.subject = subject;
  }

  public static Action1 create(PublishSubject subject) {
    return new BetSubjectForwarder(subject);
  }

  @Override
  public void call(Object arg0) {
    // A value that is not a Bet fails here with ClassCastException, and the subject then receives
    // nothing.
    subject.onNext((Bet) arg0);
  }
}
