/*
 * Fills the adapter and presenter fields of a players-cards fragment from two Dagger providers.
 * injectMembers sets both fields in one call, while each static inject method sets just one field
 * from a provider passed in. Every injection calls get again, so whether instances are shared
 * depends on how the providers are scoped.
 */
package org.talnetra.ui.match;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.talnetra.presenter.match.MatchPlayersPresenter;

public final class PlayersCardsFragment_MembersInjector implements MembersInjector<PlayersCardsFragment> {
  private final Provider<MatchPlayersCardsAdapter> adapterProvider;

  private final Provider<MatchPlayersPresenter> presenterProvider;

  public PlayersCardsFragment_MembersInjector(
      Provider<MatchPlayersCardsAdapter> playersCardsAdapterProvider,
      Provider<MatchPlayersPresenter> presenterProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails with a NullPointerException at injection time.
    assert playersCardsAdapterProvider != null;
    this.adapterProvider = playersCardsAdapterProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PlayersCardsFragment> create(
      Provider<MatchPlayersCardsAdapter> playersCardsAdapterProvider,
      Provider<MatchPlayersPresenter> presenterProvider) {
    return new PlayersCardsFragment_MembersInjector(playersCardsAdapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PlayersCardsFragment instance) {
    // A null fragment is rejected up front, so the error names the cause instead of failing on the
    // first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.adapter = adapterProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static void injectPlayersCardsAdapter(
      PlayersCardsFragment instance, Provider<MatchPlayersCardsAdapter> playersCardsAdapterProvider) {
    instance.adapter = playersCardsAdapterProvider.get();
  }

  public static void injectPresenter(
      PlayersCardsFragment instance, Provider<MatchPlayersPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
