/*
 * Fills the fragment's presenter and imageLoader fields from two Providers. injectMembers sets
 * both fields, while the static helpers set one each. Each get() call asks the Provider again, so
 * whether instances are shared depends on how the Provider is scoped.
 */
package org.talnetra.ui.chat.userinvitation;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.talnetra.presenter.chat.ChatInvitesPresenter;
import org.talnetra.ui.util.ImageLoader;

public final class ChatInvitesFragment_MembersInjector implements MembersInjector<ChatInvitesFragment> {
  private final Provider<ChatInvitesPresenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public ChatInvitesFragment_MembersInjector(
      Provider<ChatInvitesPresenter> presenterProvider, Provider<ImageLoader> imageLoaderProvider) {
    // These checks run only when Java assertions are enabled. Otherwise a null provider is
    // accepted here and fails later at get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<ChatInvitesFragment> create(
      Provider<ChatInvitesPresenter> presenterProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new ChatInvitesFragment_MembersInjector(presenterProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(ChatInvitesFragment instance) {
    // A null target is rejected before any Provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
  }

  public static void injectPresenter(
      ChatInvitesFragment instance, Provider<ChatInvitesPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectImageLoader(
      ChatInvitesFragment instance, Provider<ImageLoader> imageLoaderProvider) {
    instance.imageLoader = imageLoaderProvider.get();
  }
}
