/*
 * Dagger factory for MatchSummaryRatesAdapter. get builds a new adapter through its @Inject
 * constructor with an ImageLoader taken from the provider, then passes it through the members
 * injector and returns it, so each call yields a fresh adapter.
 */
package org.talnetra.ui.match;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.talnetra.ui.util.ImageLoader;

public final class MatchSummaryRatesAdapter_Factory implements Factory<MatchSummaryRatesAdapter> {
  private final MembersInjector<MatchSummaryRatesAdapter> matchSummaryRatesAdapterMembersInjector;
  private final Provider<ImageLoader> imageLoaderProvider;

  public MatchSummaryRatesAdapter_Factory(
      MembersInjector<MatchSummaryRatesAdapter> matchSummaryRatesAdapterMembersInjector,
      Provider<ImageLoader> imageLoaderProvider) {
    // These asserts are checked only when Java assertions are enabled.
    assert matchSummaryRatesAdapterMembersInjector != null;
    this.matchSummaryRatesAdapterMembersInjector = matchSummaryRatesAdapterMembersInjector;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public MatchSummaryRatesAdapter get() {
    // Constructor injection happens first, then member injection runs on the finished object.
    return MembersInjectors.injectMembers(
        matchSummaryRatesAdapterMembersInjector,
        new MatchSummaryRatesAdapter(imageLoaderProvider.get()));
  }

  public static Factory<MatchSummaryRatesAdapter> create(
      MembersInjector<MatchSummaryRatesAdapter> matchSummaryRatesAdapterMembersInjector,
      Provider<ImageLoader> imageLoaderProvider) {
    return new MatchSummaryRatesAdapter_Factory(
        matchSummaryRatesAdapterMembersInjector, imageLoaderProvider);
  }
}
