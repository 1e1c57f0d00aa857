/*
 * Copies the league id and league name from the source's extras into the fragment's fields,
 * reading them through Dart's finder. Both keys are required: a missing value throws
 * IllegalStateException before any later field is set.
 */
package org.talnetra.ui.settings.teamselection;

import com.f2prateek.dart.Dart;

public class LeagueTeamsFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, LeagueTeamsFragment target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "league_id");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'league_id' for field 'leagueId' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The boxed Long is unboxed into the fragment's primitive long field.
    target.leagueId = (Long) value;

    value = finder.getExtra(source, "league_name");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'league_name' for field 'leagueName' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.leagueName = (String) value;
  }
}
