package org.talnetra.model.domain.manager;

import java.util.List;

import rx.functions.Action1;
import rx.subjects.BehaviorSubject;

/**
 * Simple Action that when called will notify the {@link BehaviorSubject}
 * with the new data.
 */
final class ListSubjectAction implements Action1 {

    private final BehaviorSubject subject;

    private ListSubjectAction(BehaviorSubject teamBehavior) {
        this.subject = teamBehavior;
    }

    public static Action1 create(BehaviorSubject subject) {
        return new ListSubjectAction(subject);
    }

    @Override
    public void call(Object args) {
        // A non-List value throws ClassCastException here; the list becomes the value the
        // BehaviorSubject replays to later subscribers.
        subject.onNext((List) args);
    }

}
