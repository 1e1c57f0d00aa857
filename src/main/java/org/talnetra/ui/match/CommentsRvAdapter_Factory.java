/*
 * Creates CommentsRvAdapter instances for dependency injection. get draws an ImageLoader and a
 * DateFormatter from their providers, calls the adapter's constructor, and then runs the members
 * injector on the new adapter. create is a static shortcut for the constructor with the same three
 * arguments.
 */
package org.talnetra.ui.match;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.talnetra.ui.util.DateFormatter;
import org.talnetra.ui.util.ImageLoader;

public final class CommentsRvAdapter_Factory implements Factory<CommentsRvAdapter> {
  private final MembersInjector<CommentsRvAdapter> membersInjector;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<DateFormatter> dateFormatterProvider;

  public CommentsRvAdapter_Factory(
      MembersInjector<CommentsRvAdapter> commentsRvAdapterMembersInjector,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    // These asserts check for null only when assertions are enabled. Otherwise a null argument
    // shows up later as a failure in get.
    assert commentsRvAdapterMembersInjector != null;
    this.membersInjector = commentsRvAdapterMembersInjector;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert dateFormatterProvider != null;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public CommentsRvAdapter get() {
    // Each call builds a new adapter. Whether the loader and formatter are shared between adapters
    // depends on the scope of their providers.
    return MembersInjectors.injectMembers(
        membersInjector,
        new CommentsRvAdapter(imageLoaderProvider.get(), dateFormatterProvider.get()));
  }

  public static Factory<CommentsRvAdapter> create(
      MembersInjector<CommentsRvAdapter> commentsRvAdapterMembersInjector,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    return new CommentsRvAdapter_Factory(
        commentsRvAdapterMembersInjector, imageLoaderProvider, dateFormatterProvider);
  }
}
