package org.talnetra.ui.match;

import android.view.View;

/**
 * Sends every click to the fragment's sendComment; the clicked view is not used.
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
    fragment.sendComment();
  }
}
