/*
 * Builds MatchesPageAdapter for the dependency graph. Each get call pulls one value from each of
 * the three providers and passes them to the adapter's constructor in the order time utils, image
 * loader, formatter. It then runs the members injector on the new instance before returning it.
 * Whether two calls share dependencies depends on the providers passed to create.
 */
package org.talnetra.ui.matches;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.talnetra.ui.util.DateFormatter;
import org.talnetra.ui.util.ImageLoader;
import org.talnetra.ui.util.TimeUtils;

public final class MatchesPageAdapter_Factory implements Factory<MatchesPageAdapter> {
  private final MembersInjector<MatchesPageAdapter> membersInjector;
  private final Provider<TimeUtils> timeUtilsProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<DateFormatter> formatterProvider;

  public MatchesPageAdapter_Factory(
      MembersInjector<MatchesPageAdapter> matchesPageAdapterMembersInjector,
      Provider<TimeUtils> timeUtilsProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<DateFormatter> formatterProvider) {
    // These asserts check for null only when the JVM runs with assertions enabled; otherwise a
    // null provider is stored and fails later, when get dereferences it.
    assert matchesPageAdapterMembersInjector != null;
    this.membersInjector = matchesPageAdapterMembersInjector;
    assert timeUtilsProvider != null;
    this.timeUtilsProvider = timeUtilsProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert formatterProvider != null;
    this.formatterProvider = formatterProvider;
  }

  @Override
  public MatchesPageAdapter get() {
    // injectMembers runs the injector on the instance and returns that same instance, so any field
    // injection happens after construction.
    return MembersInjectors.injectMembers(
        membersInjector,
        new MatchesPageAdapter(
            timeUtilsProvider.get(), imageLoaderProvider.get(), formatterProvider.get()));
  }

  /**
   * This static entry point takes the same four arguments, in the same order, as the constructor.
   */
  public static Factory<MatchesPageAdapter> create(
      MembersInjector<MatchesPageAdapter> matchesPageAdapterMembersInjector,
      Provider<TimeUtils> timeUtilsProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<DateFormatter> formatterProvider) {
    return new MatchesPageAdapter_Factory(
        matchesPageAdapterMembersInjector, timeUtilsProvider, imageLoaderProvider, formatterProvider);
  }
}
