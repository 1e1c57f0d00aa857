/*
 * Fills MatchBetsFragment.match from the "match" extra of the given source, unwrapping the
 * Parceler wrapper. A missing extra raises IllegalStateException.
 */
package org.talnetra.ui.match;

import android.os.Parcelable;

import com.f2prateek.dart.Dart;

import org.talnetra.model.domain.entity.Match;
import org.parceler.Parcels;

public class MatchBetsFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, MatchBetsFragment target, Object source) {
    Object extra = finder.getExtra(source, "match");
    if (extra == null) {
      throw new IllegalStateException("Required extra with key 'match' for field 'match' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.match = (Match) Parcels.unwrap((Parcelable) extra);
  }
}
