/*
 * Dagger factory that builds a MatchPresenter from three providers and then applies member
 * injection. Each get asks every provider for a value and constructs a new presenter. Whether the
 * manager or the time subject is shared between presenters therefore depends on the providers, not
 * on this class.
 */
package org.talnetra.presenter.match;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.talnetra.model.data.messaging.firebase.MessagingManager;
import org.talnetra.model.domain.manager.MatchManager;
import org.threeten.bp.Instant;

import rx.subjects.BehaviorSubject;

public final class MatchPresenter_Factory implements Factory<MatchPresenter> {
    private final MembersInjector<MatchPresenter> membersInjector;
    private final Provider<MatchManager> matchManagerProvider;

    private final Provider<BehaviorSubject<Instant>> currentTimeSubjectProvider;

    private final Provider<MessagingManager> messagingManagerProvider;

    public MatchPresenter_Factory(MembersInjector<MatchPresenter> membersInjector, Provider<MatchManager> matchManagerProvider, Provider<BehaviorSubject<Instant>> currentTimeSubjectProvider, Provider<MessagingManager> messagingManagerProvider) {
        // These null checks are Java asserts and run only when assertions are enabled. With
        // assertions off, a null provider is stored and fails later, inside get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert matchManagerProvider != null;
        this.matchManagerProvider = matchManagerProvider;
        assert currentTimeSubjectProvider != null;
        this.currentTimeSubjectProvider = currentTimeSubjectProvider;
        assert messagingManagerProvider != null;
        this.messagingManagerProvider = messagingManagerProvider;
    }

    @Override
    public MatchPresenter get() {
        // Arguments are fetched in the constructor's parameter order. Member injection runs on the
        // finished object before it is returned, so injected fields are still unset while the
        // constructor runs.
        return MembersInjectors.injectMembers(membersInjector, new MatchPresenter(matchManagerProvider.get(), currentTimeSubjectProvider.get(), messagingManagerProvider.get()));
    }

    public static Factory<MatchPresenter> create(MembersInjector<MatchPresenter> membersInjector, Provider<MatchManager> matchManagerProvider, Provider<BehaviorSubject<Instant>> currentTimeSubjectProvider, Provider<MessagingManager> messagingManagerProvider) {
        return new MatchPresenter_Factory(membersInjector, matchManagerProvider, currentTimeSubjectProvider, messagingManagerProvider);
    }
}
