package org.talnetra.model.domain.manager;

import rx.functions.Action1;
import rx.subjects.PublishSubject;

/**
 * Simple {@link Action1} that will notify the result of the observable to another {@link PublishSubject}.
 */
final class VoidEventNotifier implements Action1 {
    private final PublishSubject subject;

    private VoidEventNotifier(PublishSubject userSignInEvent) {
        this.subject = userSignInEvent;
    }

    public static Action1 create(PublishSubject subject) {
        return new VoidEventNotifier(subject);
    }

    @Override public void call(Object args) {
        // Only null passes the Void cast, so subscribers always receive null; any other value
        // throws ClassCastException.
        subject.onNext((Void) args);
    }
}
