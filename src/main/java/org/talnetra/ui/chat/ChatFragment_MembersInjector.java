/*
 * Fills the three @Inject fields of ChatFragment from their providers. The constructor stores the
 * providers; its null checks are assertions, active only when assertions are enabled.
 * injectMembers takes one value from each provider and assigns it, in the order image loader,
 * presenter, active-users adapter. The static inject methods set a single field each, for callers
 * that inject the fields one at a time.
 */
package org.talnetra.ui.chat;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.talnetra.presenter.chat.ChatPresenter;
import org.talnetra.ui.util.ImageLoader;

public final class ChatFragment_MembersInjector implements MembersInjector<ChatFragment> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ChatPresenter> presenterProvider;

  private final Provider<ActiveUsersAdapter> activeUsersAdapterProvider;

  public ChatFragment_MembersInjector(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ChatPresenter> presenterProvider,
      Provider<ActiveUsersAdapter> activeUsersAdapterProvider) {
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert activeUsersAdapterProvider != null;
    this.activeUsersAdapterProvider = activeUsersAdapterProvider;
  }

  public static MembersInjector<ChatFragment> create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ChatPresenter> presenterProvider,
      Provider<ActiveUsersAdapter> activeUsersAdapterProvider) {
    return new ChatFragment_MembersInjector(
        imageLoaderProvider, presenterProvider, activeUsersAdapterProvider);
  }

  @Override
  public void injectMembers(ChatFragment instance) {
    // A null fragment fails fast with NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per injection. Whether two fragments share an instance depends
    // on that provider's scope.
    instance.imageLoader = imageLoaderProvider.get();
    instance.presenter = presenterProvider.get();
    instance.activeUsersAdapter = activeUsersAdapterProvider.get();
  }

  /**
   * Each static setter calls its provider again, so it may install a different instance than
   * injectMembers did.
   */
  public static void injectImageLoader(
      ChatFragment instance, Provider<ImageLoader> imageLoaderProvider) {
    instance.imageLoader = imageLoaderProvider.get();
  }

  public static void injectPresenter(
      ChatFragment instance, Provider<ChatPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectActiveUsersAdapter(
      ChatFragment instance, Provider<ActiveUsersAdapter> activeUsersAdapterProvider) {
    instance.activeUsersAdapter = activeUsersAdapterProvider.get();
  }
}
