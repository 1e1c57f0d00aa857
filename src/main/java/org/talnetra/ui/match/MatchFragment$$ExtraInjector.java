/*
 * Reads the 'match' extra, which newInstance stores as a Parceler wrapper, unwraps it and casts it
 * to Match for the fragment's match field. A missing extra throws IllegalStateException.
 */
package org.talnetra.ui.match;

import android.os.Parcelable;

import com.f2prateek.dart.Dart;

import org.talnetra.model.domain.entity.Match;
import org.parceler.Parcels;

public class MatchFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, MatchFragment target, Object source) {
    Object object;
    object = finder.getExtra(source, "match");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'match' for field 'match' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.match = (Match) Parcels.unwrap((Parcelable) object);
  }
}
