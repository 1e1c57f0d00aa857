package org.talnetra.ui.login;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.talnetra.model.data.messaging.firebase.FcmRegistrationExecutor;
import org.talnetra.model.domain.manager.UserManager;

/**
 * Sets the UserManager and FcmRegistrationExecutor fields on a LoginFragment from their providers.
 */
public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<FcmRegistrationExecutor> fcmRegistrationExecutorProvider;

  public LoginFragment_MembersInjector(
      Provider<UserManager> userManagerProvider,
      Provider<FcmRegistrationExecutor> fcmRegistrationExecutorProvider) {
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert fcmRegistrationExecutorProvider != null;
    this.fcmRegistrationExecutorProvider = fcmRegistrationExecutorProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<UserManager> userManagerProvider,
      Provider<FcmRegistrationExecutor> fcmRegistrationExecutorProvider) {
    return new LoginFragment_MembersInjector(userManagerProvider, fcmRegistrationExecutorProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userManager = userManagerProvider.get();
    instance.fcmRegistrationExecutor = fcmRegistrationExecutorProvider.get();
  }

  public static void injectUserManager(
      LoginFragment instance, Provider<UserManager> userManagerProvider) {
    instance.userManager = userManagerProvider.get();
  }

  public static void injectFcmRegistrationExecutor(
      LoginFragment instance, Provider<FcmRegistrationExecutor> fcmRegistrationExecutorProvider) {
    instance.fcmRegistrationExecutor = fcmRegistrationExecutorProvider.get();
  }
}
