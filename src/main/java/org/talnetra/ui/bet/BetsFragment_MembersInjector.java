/*
 * Supplies a BetsFragment with its UserManager, read from a Dagger Provider. injectMembers rejects
 * a null fragment and then assigns the field; the static injectUserManager makes the same
 * assignment without that check. Each call asks the provider again, so whether fragments share one
 * manager depends on how the provider is scoped.
 */
package org.talnetra.ui.bet;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.talnetra.model.domain.manager.UserManager;

public final class BetsFragment_MembersInjector implements MembersInjector<BetsFragment> {
  private final Provider<UserManager> userManagerProvider;

  public BetsFragment_MembersInjector(Provider<UserManager> userManagerProvider) {
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<BetsFragment> create(Provider<UserManager> userManagerProvider) {
    return new BetsFragment_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(BetsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userManager = userManagerProvider.get();
  }

  public static void injectUserManager(BetsFragment instance, Provider<UserManager> userManagerProvider) {
    instance.userManager = userManagerProvider.get();
  }
}
