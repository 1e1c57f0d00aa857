/*
 * Fills the fragment's match field from the "match" extra of the given source, unwrapping it with
 * Parceler; a missing extra stops injection with an exception.
 */
package org.talnetra.ui.match.formation;

import android.os.Parcelable;

import com.f2prateek.dart.Dart;

import org.talnetra.model.domain.entity.Match;
import org.parceler.Parcels;

public class MatchFormationFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, MatchFormationFragment target, Object source) {
    Object value = finder.getExtra(source, "match");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'match' for field 'match' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // Expects the Parceler-wrapped value that newInstance puts into the arguments.
    target.match = (Match) Parcels.unwrap((Parcelable) value);
  }
}
