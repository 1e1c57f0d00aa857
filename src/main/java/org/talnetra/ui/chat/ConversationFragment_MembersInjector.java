/*
 * Fills ConversationFragment's image loader and presenter fields from their providers.
 * injectMembers rejects a null fragment, then takes one value from each provider in that order.
 * The static methods set one field each. onCreate calls init on the presenter, so injection has to
 * be done before onCreate reaches that call.
 */
package org.talnetra.ui.chat;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.talnetra.presenter.chat.ConversationPresenter;
import org.talnetra.ui.util.ImageLoader;

public final class ConversationFragment_MembersInjector implements MembersInjector<ConversationFragment> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ConversationPresenter> presenterProvider;

  public ConversationFragment_MembersInjector(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ConversationPresenter> presenterProvider) {
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConversationFragment> create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ConversationPresenter> presenterProvider) {
    return new ConversationFragment_MembersInjector(imageLoaderProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ConversationFragment instance) {
    // A null fragment fails with NullPointerException before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.imageLoader = imageLoaderProvider.get();
    instance.presenter = presenterProvider.get();
  }

  /**
   * Each static setter asks its provider again, so it may install a different instance than
   * injectMembers did.
   */
  public static void injectImageLoader(
      ConversationFragment instance, Provider<ImageLoader> imageLoaderProvider) {
    instance.imageLoader = imageLoaderProvider.get();
  }

  public static void injectPresenter(
      ConversationFragment instance, Provider<ConversationPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
