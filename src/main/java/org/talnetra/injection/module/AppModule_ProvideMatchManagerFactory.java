/*
 * Builds a MatchManager from a MatchDataSource and a DateFormatter, each read from its own
 * provider, through AppModule.provideMatchManager. get() resolves both providers on every call and
 * passes them in declaration order; create stores the providers, and the proxy skips them.
 */
package org.talnetra.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.talnetra.model.domain.datasource.MatchDataSource;
import org.talnetra.model.domain.manager.MatchManager;
import org.talnetra.ui.util.DateFormatter;

public final class AppModule_ProvideMatchManagerFactory implements Factory<MatchManager> {
  private final AppModule module;

  private final Provider<MatchDataSource> matchDataSource;

  private final Provider<DateFormatter> dateFormatter;

  public AppModule_ProvideMatchManagerFactory(
      AppModule module,
      Provider<MatchDataSource> matchDataSource,
      Provider<DateFormatter> dateFormatter) {
    // Each assert is active only with assertions enabled; disabled, a null provider fails only
    // inside get().
    assert module != null;
    this.module = module;
    assert matchDataSource != null;
    this.matchDataSource = matchDataSource;
    assert dateFormatter != null;
    this.dateFormatter = dateFormatter;
  }

  @Override
  public MatchManager get() {
    // The data source provider is resolved before the formatter provider because arguments are
    // evaluated left to right; a null manager throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideMatchManager(matchDataSource.get(), dateFormatter.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MatchManager> create(
      AppModule module,
      Provider<MatchDataSource> matchDataSource,
      Provider<DateFormatter> dateFormatter) {
    return new AppModule_ProvideMatchManagerFactory(module, matchDataSource, dateFormatter);
  }

  /** Proxies {@link AppModule#provideMatchManager(MatchDataSource, DateFormatter)}. */
  public static MatchManager proxyProvideMatchManager(
      AppModule instance, MatchDataSource matchDataSource, DateFormatter dateFormatter) {
    // Passes the module's result straight back, with no null check.
    return instance.provideMatchManager(matchDataSource, dateFormatter);
  }
}
