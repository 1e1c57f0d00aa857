/*
 * Dagger members injector for MatchSummaryFragment. It holds one Provider per injected field, and
 * injectMembers assigns the image loader, date formatter, presenter and rates adapter by calling
 * each provider's get. The static inject methods each set a single field from a provider passed
 * in.
 */
package org.talnetra.ui.match;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.talnetra.presenter.matches.MatchSummaryPresenter;
import org.talnetra.ui.util.DateFormatter;
import org.talnetra.ui.util.ImageLoader;

public final class MatchSummaryFragment_MembersInjector implements MembersInjector<MatchSummaryFragment> {
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<DateFormatter> formatterProvider;
  private final Provider<MatchSummaryPresenter> presenterProvider;
  private final Provider<MatchSummaryRatesAdapter> ratesAdapterProvider;

  public MatchSummaryFragment_MembersInjector(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<DateFormatter> formatterProvider,
      Provider<MatchSummaryPresenter> presenterProvider,
      Provider<MatchSummaryRatesAdapter> ratesAdapterProvider) {
    // These asserts check anything only when Java assertions are enabled; otherwise a null
    // provider is stored and fails later, at its get call.
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert formatterProvider != null;
    this.formatterProvider = formatterProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert ratesAdapterProvider != null;
    this.ratesAdapterProvider = ratesAdapterProvider;
  }

  /**
   * Static factory that takes the same arguments as the constructor, in the same order.
   */
  public static MembersInjector<MatchSummaryFragment> create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<DateFormatter> formatterProvider,
      Provider<MatchSummaryPresenter> presenterProvider,
      Provider<MatchSummaryRatesAdapter> ratesAdapterProvider) {
    return new MatchSummaryFragment_MembersInjector(
        imageLoaderProvider, formatterProvider, presenterProvider, ratesAdapterProvider);
  }

  @Override
  public void injectMembers(MatchSummaryFragment instance) {
    // A null fragment is rejected explicitly rather than failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get runs at injection time, so the fragment receives whatever instance the provider
    // returns at that moment.
    instance.imageLoader = imageLoaderProvider.get();
    instance.dateFormatter = formatterProvider.get();
    instance.presenter = presenterProvider.get();
    instance.ratesAdapter = ratesAdapterProvider.get();
  }

  public static void injectImageLoader(
      MatchSummaryFragment instance, Provider<ImageLoader> imageLoaderProvider) {
    instance.imageLoader = imageLoaderProvider.get();
  }

  /**
   * The formatter provider fills the field named dateFormatter.
   */
  public static void injectFormatter(
      MatchSummaryFragment instance, Provider<DateFormatter> formatterProvider) {
    instance.dateFormatter = formatterProvider.get();
  }

  public static void injectPresenter(
      MatchSummaryFragment instance, Provider<MatchSummaryPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectRatesAdapter(
      MatchSummaryFragment instance, Provider<MatchSummaryRatesAdapter> ratesAdapterProvider) {
    instance.ratesAdapter = ratesAdapterProvider.get();
  }
}
