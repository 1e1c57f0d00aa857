/*
 * Copies the two required arguments into a TimelineFragment's matchId and homeTeamId fields, in
 * that order. A missing key throws before any later key is read.
 */
package org.talnetra.ui.timeline;

import com.f2prateek.dart.Dart;

public class TimelineFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, TimelineFragment target, Object source) {
    Object temp;
    temp = finder.getExtra(source, "timeline_match_id");
    // A null value counts as missing and stops injection with an error naming the key and field.
    if (null == temp) {
      throw new IllegalStateException("Required extra with key 'timeline_match_id' for field 'matchId' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The value must be a Long, as putLong stores it, or the cast throws; it is then unboxed into
    // the long field.
    target.matchId = (Long) temp;
    temp = finder.getExtra(source, "timeline_home_team_id");
    if (null == temp) {
      throw new IllegalStateException("Required extra with key 'timeline_home_team_id' for field 'homeTeamId' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.homeTeamId = (Long) temp;
  }
}
