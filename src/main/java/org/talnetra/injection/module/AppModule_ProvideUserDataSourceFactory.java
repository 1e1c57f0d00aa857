/*
 * Builds a UserDataSource from a UserService, a SessionService and a UserStorage, each behind its
 * own provider, via AppModule.provideUserDataSource. get() resolves the three providers and calls
 * the module on every request. The result is one of the three inputs of the UserManager factory,
 * and through it feeds the MessagingManager factory.
 */
package org.talnetra.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.talnetra.model.data.network.SessionService;
import org.talnetra.model.data.network.UserService;
import org.talnetra.model.data.storage.UserStorage;
import org.talnetra.model.domain.datasource.UserDataSource;

public final class AppModule_ProvideUserDataSourceFactory implements Factory<UserDataSource> {
  private final AppModule module;

  private final Provider<UserService> userService;

  private final Provider<SessionService> sessionService;

  private final Provider<UserStorage> userStorage;

  public AppModule_ProvideUserDataSourceFactory(
      AppModule module,
      Provider<UserService> userService,
      Provider<SessionService> sessionService,
      Provider<UserStorage> userStorage) {
    // These asserts check only when assertions are enabled; disabled, any null provider is stored
    // as is and fails later in get().
    assert module != null;
    this.module = module;
    assert userService != null;
    this.userService = userService;
    assert sessionService != null;
    this.sessionService = sessionService;
    assert userStorage != null;
    this.userStorage = userStorage;
  }

  @Override
  public UserDataSource get() {
    // The providers are read in argument order: user service, then session service, then storage;
    // a throw in one stops the rest, and a null result raises NullPointerException.
    return Preconditions.checkNotNull(
        module.provideUserDataSource(
            userService.get(), sessionService.get(), userStorage.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserDataSource> create(
      AppModule module,
      Provider<UserService> userService,
      Provider<SessionService> sessionService,
      Provider<UserStorage> userStorage) {
    return new AppModule_ProvideUserDataSourceFactory(
        module, userService, sessionService, userStorage);
  }

  /** Proxies {@link AppModule#provideUserDataSource(UserService, SessionService, UserStorage)}. */
  public static UserDataSource proxyProvideUserDataSource(
      AppModule instance,
      UserService userService,
      SessionService sessionService,
      UserStorage userStorage) {
    // Unlike get(), this forwards the module's return value without checking it for null.
    return instance.provideUserDataSource(userService, sessionService, userStorage);
  }
}
