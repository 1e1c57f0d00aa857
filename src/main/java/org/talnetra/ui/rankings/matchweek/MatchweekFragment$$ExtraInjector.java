/*
 * Copies the "arg_league_id" extra from source into target.leagueId. It throws
 * IllegalStateException when the extra is absent, and otherwise casts the value to Long and
 * unboxes it into the field.
 */
package org.talnetra.ui.rankings.matchweek;

import com.f2prateek.dart.Dart;

public class MatchweekFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, MatchweekFragment target, Object source) {
    Object object;
    object = finder.getExtra(source, "arg_league_id");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'arg_league_id' for field 'leagueId' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.leagueId = (Long) object;
  }
}
