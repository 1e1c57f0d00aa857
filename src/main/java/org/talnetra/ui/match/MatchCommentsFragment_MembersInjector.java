/*
 * Dagger members injector that fills MatchCommentsFragment's presenter and commentsAdapter fields
 * from providers. injectMembers rejects a null fragment and calls get() once on each provider. The
 * static inject methods each set one field and skip the null check.
 */
package org.talnetra.ui.match;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.talnetra.presenter.match.MatchCommentsPresenter;

public final class MatchCommentsFragment_MembersInjector implements MembersInjector<MatchCommentsFragment> {
  private final Provider<MatchCommentsPresenter> presenterProvider;

  private final Provider<CommentsRvAdapter> commentsAdapterProvider;

  public MatchCommentsFragment_MembersInjector(
      Provider<MatchCommentsPresenter> presenterProvider,
      Provider<CommentsRvAdapter> commentsAdapterProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider is stored here
    // and fails later, when get() is called during injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert commentsAdapterProvider != null;
    this.commentsAdapterProvider = commentsAdapterProvider;
  }

  public static MembersInjector<MatchCommentsFragment> create(
      Provider<MatchCommentsPresenter> presenterProvider,
      Provider<CommentsRvAdapter> commentsAdapterProvider) {
    return new MatchCommentsFragment_MembersInjector(presenterProvider, commentsAdapterProvider);
  }

  @Override
  public void injectMembers(MatchCommentsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether fragments share a presenter or adapter depends on how each provider is scoped, since
    // get() is called once per injection.
    instance.presenter = presenterProvider.get();
    instance.commentsAdapter = commentsAdapterProvider.get();
  }

  public static void injectPresenter(
      MatchCommentsFragment instance, Provider<MatchCommentsPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectCommentsAdapter(
      MatchCommentsFragment instance, Provider<CommentsRvAdapter> commentsAdapterProvider) {
    instance.commentsAdapter = commentsAdapterProvider.get();
  }
}
