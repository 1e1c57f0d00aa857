/*
 * Reads the "match" extra from the source through Dart's finder, fails fast with
 * IllegalStateException when it is absent, and unwraps the Parceler wrapper into the fragment's
 * match field.
 */
package org.talnetra.ui.match;

import android.os.Parcelable;

import com.f2prateek.dart.Dart;

import org.talnetra.model.domain.entity.Match;
import org.parceler.Parcels;

public class MatchSummaryFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, final MatchSummaryFragment target, Object source) {
    Object temp = null;
    temp = finder.getExtra(source, "match");
    if (temp == null) {
      throw new IllegalStateException("Required extra with key 'match' for field 'match' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The cast expects the Parcelable that newInstance stored with Parcels.wrap.
    target.match = (Match) Parcels.unwrap((Parcelable) temp);
  }
}
