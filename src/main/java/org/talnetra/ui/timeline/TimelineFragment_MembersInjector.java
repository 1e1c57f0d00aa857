/*
 * Supplies a TimelineFragment's presenter field from a provider, either through the
 * MembersInjector interface or through the static injectPresenter.
 */
package org.talnetra.ui.timeline;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.talnetra.presenter.match.MatchTimelinePresenter;

public final class TimelineFragment_MembersInjector implements MembersInjector<TimelineFragment> {
  private final Provider<MatchTimelinePresenter> presenterProvider;

  public TimelineFragment_MembersInjector(Provider<MatchTimelinePresenter> presenterProvider) {  
    // This check runs only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TimelineFragment> create(Provider<MatchTimelinePresenter> presenterProvider) {  
      return new TimelineFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TimelineFragment instance) {  
    // A null fragment fails at once, before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(TimelineFragment instance, Provider<MatchTimelinePresenter> presenterProvider) {  
    // Unlike injectMembers, this does no null check on the fragment.
    instance.presenter = presenterProvider.get();
  }
}
