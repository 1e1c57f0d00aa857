package org.talnetra.model.domain.manager;

import rx.functions.Action1;
import rx.subjects.PublishSubject;

/**
 * Simple {@link Action1} that will forward the result of the observable to another {@link PublishSubject}.
 */
final class VoidEventForwarder implements Action1 {
    private final PublishSubject subject;

    private VoidEventForwarder(PublishSubject subject) {
        this.subject = subject;
    }

    public static Action1 create(PublishSubject subject) {
        return new VoidEventForwarder(subject);
    }

    @Override public void call(Object args) {
        // Only null passes the Void cast, so subscribers always receive null; any other value
        // throws ClassCastException.
        subject.onNext((Void) args);
    }
}
