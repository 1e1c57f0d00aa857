/*
 * Sets MatchesFragment's userManager from a provider. injectMembers rejects a null fragment and
 * asks the provider for a value on every call. The static injectUserManager does the same without
 * the null check.
 */
package org.talnetra.ui.matches;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.talnetra.model.domain.manager.UserManager;

public final class MatchesFragment_MembersInjector implements MembersInjector<MatchesFragment> {
  private final Provider<UserManager> userManagerProvider;

  public MatchesFragment_MembersInjector(Provider<UserManager> userManagerProvider) {
    // Asserts run only when assertions are enabled, so a null provider can get past this and fail
    // later when get is called.
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<MatchesFragment> create(Provider<UserManager> userManagerProvider) {
      return new MatchesFragment_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(MatchesFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userManager = userManagerProvider.get();
  }

  public static void injectUserManager(MatchesFragment instance, Provider<UserManager> userManagerProvider) {
    instance.userManager = userManagerProvider.get();
  }
}
