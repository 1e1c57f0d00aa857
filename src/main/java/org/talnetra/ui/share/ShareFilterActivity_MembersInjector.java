/*
 * Dagger members injector that fills the five dependency fields of a ShareFilterActivity from
 * providers held since construction. The constructor and create both take one Provider per field.
 * injectMembers calls get on each provider and assigns the result to the matching field in a fixed
 * order. The static inject methods do the same for a single field with a provider the caller
 * supplies. Each injection asks its provider again, so whether repeated calls share an instance
 * depends on how that provider is scoped.
 */
package org.talnetra.ui.share;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.talnetra.model.data.datasource.ShareDataSourceImpl;
import org.talnetra.model.data.storage.UserStorage;
import org.talnetra.model.domain.manager.TeamManager;
import org.talnetra.model.domain.manager.UserManager;
import org.talnetra.ui.util.ImageLoader;

public final class ShareFilterActivity_MembersInjector implements MembersInjector<ShareFilterActivity> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<TeamManager> teamManagerProvider;

  private final Provider<UserStorage> userStorageProvider;

  private final Provider<ShareDataSourceImpl> shareDataSourceProvider;

  public ShareFilterActivity_MembersInjector(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<UserManager> userManagerProvider,
      Provider<TeamManager> teamManagerProvider,
      Provider<UserStorage> userStorageProvider,
      Provider<ShareDataSourceImpl> shareDataSourceProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and surfaces as a NullPointerException at its first get.
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert teamManagerProvider != null;
    this.teamManagerProvider = teamManagerProvider;
    assert userStorageProvider != null;
    this.userStorageProvider = userStorageProvider;
    assert shareDataSourceProvider != null;
    this.shareDataSourceProvider = shareDataSourceProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<ShareFilterActivity> create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<UserManager> userManagerProvider,
      Provider<TeamManager> teamManagerProvider,
      Provider<UserStorage> userStorageProvider,
      Provider<ShareDataSourceImpl> shareDataSourceProvider) {
    return new ShareFilterActivity_MembersInjector(
        imageLoaderProvider,
        userManagerProvider,
        teamManagerProvider,
        userStorageProvider,
        shareDataSourceProvider);
  }

  @Override
  public void injectMembers(ShareFilterActivity instance) {
    // Rejects a null target up front, so no provider is asked for a value that could not be
    // stored.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.imageLoader = imageLoaderProvider.get();
    instance.userManager = userManagerProvider.get();
    instance.teamManager = teamManagerProvider.get();
    instance.userStorage = userStorageProvider.get();
    instance.shareDataSource = shareDataSourceProvider.get();
  }

  /**
   * Sets only imageLoader and leaves the other fields as they are; the sibling static methods
   * below follow the same pattern, each for its own field.
   */
  public static void injectImageLoader(
      ShareFilterActivity instance, Provider<ImageLoader> imageLoaderProvider) {
    instance.imageLoader = imageLoaderProvider.get();
  }

  public static void injectUserManager(
      ShareFilterActivity instance, Provider<UserManager> userManagerProvider) {
    instance.userManager = userManagerProvider.get();
  }

  public static void injectTeamManager(
      ShareFilterActivity instance, Provider<TeamManager> teamManagerProvider) {
    instance.teamManager = teamManagerProvider.get();
  }

  public static void injectUserStorage(
      ShareFilterActivity instance, Provider<UserStorage> userStorageProvider) {
    instance.userStorage = userStorageProvider.get();
  }

  public static void injectShareDataSource(
      ShareFilterActivity instance, Provider<ShareDataSourceImpl> shareDataSourceProvider) {
    instance.shareDataSource = shareDataSourceProvider.get();
  }
}
