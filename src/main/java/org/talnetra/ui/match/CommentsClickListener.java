package org.talnetra.ui.match;

import android.view.View;

/**
 * Sends every click, together with the view that was clicked, to the fragment's static
 * handleClick.
 */
final class CommentsClickListener implements View.OnClickListener {
  private final MatchCommentsFragment fragment;

  private CommentsClickListener(MatchCommentsFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(MatchCommentsFragment fragment) {
    return new CommentsClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    MatchCommentsFragment.handleClick(fragment, view);
  }
}
