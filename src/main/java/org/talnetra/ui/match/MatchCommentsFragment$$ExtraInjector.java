/*
 * Copies the 'arg_match_id' extra from a source into the fragment's matchId field and throws
 * IllegalStateException when the extra is absent.
 */
package org.talnetra.ui.match;

import com.f2prateek.dart.Dart;

public class MatchCommentsFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, MatchCommentsFragment target, Object source) {
    Object object;
    object = finder.getExtra(source, "arg_match_id");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'arg_match_id' for field 'matchId' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.matchId = (Long) object;
  }
}
