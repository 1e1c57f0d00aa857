/*
 * Builds MatchPlayersCardsAdapter instances for Dagger: each get() creates a new adapter with an
 * ImageLoader from the provider and then runs members injection on it.
 */
package org.talnetra.ui.match;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.talnetra.ui.util.ImageLoader;

public final class MatchPlayersCardsAdapter_Factory implements Factory<MatchPlayersCardsAdapter> {
  private final MembersInjector<MatchPlayersCardsAdapter> membersInjector;

  private final Provider<ImageLoader> imageLoaderProvider;

  public MatchPlayersCardsAdapter_Factory(
      MembersInjector<MatchPlayersCardsAdapter> matchPlayersCardsAdapterMembersInjector,
      Provider<ImageLoader> imageLoaderProvider) {
    // These null checks run only when Java assertions are enabled.
    assert matchPlayersCardsAdapterMembersInjector != null;
    this.membersInjector = matchPlayersCardsAdapterMembersInjector;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public MatchPlayersCardsAdapter get() {
    // Members injection runs after the constructor, so injected members are set on the finished
    // object.
    return MembersInjectors.injectMembers(
        membersInjector, new MatchPlayersCardsAdapter(imageLoaderProvider.get()));
  }

  /**
   * Static shortcut to the constructor with the same arguments.
   */
  public static Factory<MatchPlayersCardsAdapter> create(
      MembersInjector<MatchPlayersCardsAdapter> matchPlayersCardsAdapterMembersInjector,
      Provider<ImageLoader> imageLoaderProvider) {
    return new MatchPlayersCardsAdapter_Factory(
        matchPlayersCardsAdapterMembersInjector, imageLoaderProvider);
  }
}
