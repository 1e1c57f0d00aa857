/*
 * Copies the value under "arg_league_id" from the Dart source into the fragment's leagueId,
 * unboxing the Long, and throws IllegalStateException if no such extra exists.
 */
package org.talnetra.ui.rankings.league;

import com.f2prateek.dart.Dart;

public class LeagueRankingFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, LeagueRankingFragment target, Object source) {
    Object object;
    object = finder.getExtra(source, "arg_league_id");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'arg_league_id' for field 'leagueId' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.leagueId = (java.lang.Long) object;
  }
}
