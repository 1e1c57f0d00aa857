/*
 * Dagger factory. On each get it takes a MatchManager from its provider, constructs a new
 * MatchTimelinePresenter with it, and applies member injection before returning it. This class
 * caches nothing.
 */
package org.talnetra.presenter.match;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.talnetra.model.domain.manager.MatchManager;

public final class MatchTimelinePresenter_Factory implements Factory<MatchTimelinePresenter> {
    private final MembersInjector<MatchTimelinePresenter> membersInjector;
    private final Provider<MatchManager> matchManagerProvider;

    public MatchTimelinePresenter_Factory(MembersInjector<MatchTimelinePresenter> membersInjector, Provider<MatchManager> matchManagerProvider) {
        // As in the other factory, these checks are Java asserts that run only when assertions are
        // enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert matchManagerProvider != null;
        this.matchManagerProvider = matchManagerProvider;
    }

    @Override
    public MatchTimelinePresenter get() {
        return MembersInjectors.injectMembers(membersInjector, new MatchTimelinePresenter(matchManagerProvider.get()));
    }

    public static Factory<MatchTimelinePresenter> create(MembersInjector<MatchTimelinePresenter> membersInjector, Provider<MatchManager> matchManagerProvider) {
        return new MatchTimelinePresenter_Factory(membersInjector, matchManagerProvider);
    }
}
