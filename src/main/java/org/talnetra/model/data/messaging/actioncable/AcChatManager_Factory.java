/*
 * Builds AcChatManager for Dagger in two steps: the constructor receives the UserStorage taken
 * from its provider and reads the user from it at once, then the members injector fills the
 * injected fields such as gson. A manager that skips the second step keeps gson null. create only
 * wraps the two providers; no manager exists until get is called.
 */
package org.talnetra.model.data.messaging.actioncable;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.talnetra.model.data.storage.UserStorage;

public final class AcChatManager_Factory implements Factory<AcChatManager> {
  private final MembersInjector<AcChatManager> membersInjector;
  private final Provider<UserStorage> userStorageProvider;

  public AcChatManager_Factory(
      MembersInjector<AcChatManager> acChatManagerMembersInjector,
      Provider<UserStorage> userStorageProvider) {
    // These checks run only when Java assertions are enabled; otherwise null providers are
    // accepted here.
    assert acChatManagerMembersInjector != null;
    this.membersInjector = acChatManagerMembersInjector;
    assert userStorageProvider != null;
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public AcChatManager get() {
    // Each call asks the provider for storage again and returns a new manager, so the user is read
    // at this moment.
    return MembersInjectors.injectMembers(
        membersInjector, new AcChatManager(userStorageProvider.get()));
  }

  public static Factory<AcChatManager> create(
      MembersInjector<AcChatManager> acChatManagerMembersInjector,
      Provider<UserStorage> userStorageProvider) {
    return new AcChatManager_Factory(acChatManagerMembersInjector, userStorageProvider);
  }
}
