package org.talnetra.model.domain.manager;

import org.talnetra.model.domain.entity.Match;

import rx.functions.Action1;
import rx.subjects.PublishSubject;

/**
 * Simple Action that when called will notify the {@link PublishSubject} with the new data.
 */
final class MatchSubjectAction implements Action1 {

    private final PublishSubject subject;

    private MatchSubjectAction(PublishSubject subject) {
        this.subject = subject;
    }

    public static Action1 create(PublishSubject subject) {
        return new MatchSubjectAction(subject);
    }

    @Override
    public void call(Object args) {
        // The raw value is cast to Match, so any other emitted type throws ClassCastException
        // before reaching the subject.
        subject.onNext((Match) args);
    }

}
