/*
 * Sets SplashScreen.userManager from a Provider of UserManager, either through injectMembers or
 * through the static helper. The field is package-visible so that this class in the same package
 * can write it.
 */
package org.talnetra.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.talnetra.model.domain.manager.UserManager;

public final class SplashScreen_MembersInjector implements MembersInjector<SplashScreen> {
  private final Provider<UserManager> userManagerProvider;

  public SplashScreen_MembersInjector(Provider<UserManager> userManagerProvider) {
    // A Java assert runs only when assertions are enabled; otherwise a null provider is accepted
    // here and fails later at get.
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<SplashScreen> create(Provider<UserManager> userManagerProvider) {
    return new SplashScreen_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(SplashScreen instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get again, and the provider's scope decides whether the same
    // UserManager comes back.
    instance.userManager = userManagerProvider.get();
  }

  public static void injectUserManager(SplashScreen instance, Provider<UserManager> userManagerProvider) {
    // Unlike injectMembers, this static form does not check instance for null.
    instance.userManager = userManagerProvider.get();
  }
}
