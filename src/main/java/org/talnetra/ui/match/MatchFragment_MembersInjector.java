/*
 * Dagger members injector for MatchFragment that holds one provider per injected field.
 * injectMembers first rejects a null fragment, then sets presenter, dateFormatter, imageLoader and
 * playersCardsAdapter from one get() each. The static inject methods each set a single field
 * without the null check. The provider named formatterProvider feeds the field dateFormatter, and
 * injectFormatter sets that same field.
 */
package org.talnetra.ui.match;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.talnetra.presenter.match.MatchPresenter;
import org.talnetra.ui.util.DateFormatter;
import org.talnetra.ui.util.ImageLoader;

public final class MatchFragment_MembersInjector implements MembersInjector<MatchFragment> {
  private final Provider<MatchPresenter> presenterProvider;

  private final Provider<DateFormatter> formatterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<MatchPlayersCardsAdapter> playersCardsAdapterProvider;

  public MatchFragment_MembersInjector(
      Provider<MatchPresenter> presenterProvider,
      Provider<DateFormatter> formatterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<MatchPlayersCardsAdapter> playersCardsAdapterProvider) {
    // These asserts take effect only when assertions are enabled. Otherwise a null provider is
    // kept and the NullPointerException appears later, at get() during injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert formatterProvider != null;
    this.formatterProvider = formatterProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert playersCardsAdapterProvider != null;
    this.playersCardsAdapterProvider = playersCardsAdapterProvider;
  }

  /**
   * Static factory that only forwards the four providers to the constructor in the same order.
   */
  public static MembersInjector<MatchFragment> create(
      Provider<MatchPresenter> presenterProvider,
      Provider<DateFormatter> formatterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<MatchPlayersCardsAdapter> playersCardsAdapterProvider) {
    return new MatchFragment_MembersInjector(presenterProvider, formatterProvider, imageLoaderProvider, playersCardsAdapterProvider);
  }

  @Override
  public void injectMembers(MatchFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() runs once per injection, so whether fragments share an instance depends on how
    // each provider is scoped.
    instance.presenter = presenterProvider.get();
    instance.dateFormatter = formatterProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.playersCardsAdapter = playersCardsAdapterProvider.get();
  }

  public static void injectPresenter(
      MatchFragment instance, Provider<MatchPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectFormatter(
      MatchFragment instance, Provider<DateFormatter> formatterProvider) {
    instance.dateFormatter = formatterProvider.get();
  }

  public static void injectImageLoader(
      MatchFragment instance, Provider<ImageLoader> imageLoaderProvider) {
    instance.imageLoader = imageLoaderProvider.get();
  }

  public static void injectPlayersCardsAdapter(
      MatchFragment instance, Provider<MatchPlayersCardsAdapter> playersCardsAdapterProvider) {
    instance.playersCardsAdapter = playersCardsAdapterProvider.get();
  }
}
