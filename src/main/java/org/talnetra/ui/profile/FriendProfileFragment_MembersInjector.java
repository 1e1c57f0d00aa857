/*
 * Fills the fragment's image loader, user manager and presenter from three providers. This happens
 * either all at once through injectMembers or one field at a time through the static helpers. Each
 * field receives whatever its provider's get returns at that moment.
 */
package org.talnetra.ui.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.talnetra.model.domain.manager.UserManager;
import org.talnetra.presenter.profile.FriendProfilePresenter;
import org.talnetra.ui.util.ImageLoader;

public final class FriendProfileFragment_MembersInjector implements MembersInjector<FriendProfileFragment> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<FriendProfilePresenter> presenterProvider;

  public FriendProfileFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider, Provider<UserManager> userManagerProvider, Provider<FriendProfilePresenter> presenterProvider) {  
    // These asserts run only when Java assertions are enabled.
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FriendProfileFragment> create(Provider<ImageLoader> imageLoaderProvider, Provider<UserManager> userManagerProvider, Provider<FriendProfilePresenter> presenterProvider) {  
      return new FriendProfileFragment_MembersInjector(imageLoaderProvider, userManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FriendProfileFragment instance) {  
    // A null fragment is rejected with NullPointerException before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in the order image loader, user manager, presenter, with one get call per
    // provider.
    instance.imageLoader = imageLoaderProvider.get();
    instance.userManager = userManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }

  /**
   * Each static helper sets a single field and needs no injector instance.
   */
  public static void injectImageLoader(FriendProfileFragment instance, Provider<ImageLoader> imageLoaderProvider) {  
    instance.imageLoader = imageLoaderProvider.get();
  }

  public static void injectUserManager(FriendProfileFragment instance, Provider<UserManager> userManagerProvider) {  
    instance.userManager = userManagerProvider.get();
  }

  public static void injectPresenter(FriendProfileFragment instance, Provider<FriendProfilePresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}
